package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexBadge
import au.com.sydarex.designsystem.components.SydarexBadgeType
import au.com.sydarex.designsystem.components.ImageInfo
import au.com.sydarex.designsystem.components.AsyncImageInfo
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferUi
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Renders a [SydarexBannerForOffer] for an offer.
 *
 * @param model The [SydarexOffersContract.OfferUi] item.
 * @param isNew Indicates if the offer is new or not.
 * @param isSmall Indicates if the offer is for small components such as offer card.
 * @param isOnPage Indicates if the offer is on offer details page i.e. for large components.
 * @param onOfferToggle The [SydarexChooseYourOwnOfferOption] callback triggered for [SydarexOffersContract.OfferUi.ChooseYourOwn] offer.
 */
@Composable
fun SydarexBannerForOffer(
    model: SydarexOffersContract.OfferUi,
    isNew: Boolean = false,
    isSmall: Boolean = false,
    isOnPage: Boolean = false,
    onOfferToggle: (SydarexChooseYourOwnOfferOption) -> Unit = {},
) {
    val skin = SydarexDesignSystem.designSkin

    // The page ratio takes priority, so when both isOnPage and isSmall are true the details-page
    // ratio is used.
    val aspectRatio = when {
        isOnPage -> skin.offerDetailsPageBannerAspectRatio
        isSmall -> skin.offerCardSmallBannerAspectRatio
        else -> skin.offerCardLargeBannerAspectRatio
    }

    // The Box takes this modifier, which fixes its height from its width. The image below fills
    // the width and takes its height from the column.
    val bannerModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(aspectRatio)

    Box(
        modifier = bannerModifier,
    ) {
        Column {
            val bannerImage = getBannerImage(model)

            // With weight(1f) the image fills whatever column height the toggle leaves.
            // clearAndSetSemantics hides the image from accessibility.
            AsyncImageInfo(
                imageInfo = bannerImage,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clearAndSetSemantics {},
                alignment = Alignment.TopStart,
            )

            // Handle Choose Your Own offer option if applicable
            if (model is OfferUi.ChooseYourOwn && !isSmall && !isOnPage) {
                // The toggle appears only on large cards. It is excluded from small cards and the
                // details page.
                SydarexChooseYourOwnOfferToggle(
                    modifier = Modifier
                        .background(Color(skin.offerCardBackgroundColour))
                        .padding(top = skin.offerCardLargeChooseYourOwnTextTopPadding)
                        .padding(horizontal = skin.offerCardLargeFullWidthHorizontalPadding),
                    option = model.offerOption,
                    onToggle = onOfferToggle,

                )
            }
        }

        // Handle New badge if applicable
        if (isNew) {
            // Coming after the Column in the Box, the badge is drawn on top of the banner at the
            // Box's default top-start position.
            SydarexBadge(
                text = stringResource(R.string.sydarex_new),
                type = SydarexBadgeType.TEXT,
            )
        }
    }
}

/**
 * Returns the banner image for the offer.
 * Choose your own offers have multiple banner images, this returns the appropriate one based on selected option.
 *
 * @return The [ImageInfo] for the banner image.
 */
private fun getBannerImage(model: OfferUi): ImageInfo = if (model is OfferUi.ChooseYourOwn) {
    // Because this when is an expression, it must cover every option. Switching the option swaps
    // the banner image shown.
    when (model.offerOption) {
        SydarexChooseYourOwnOfferOption.OfferOne -> model.bannerImage
        SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.bannerImage
    }
} else {
    model.bannerImage
}

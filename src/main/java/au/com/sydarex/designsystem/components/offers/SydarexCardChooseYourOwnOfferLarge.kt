/*
 * Draws a large "choose your own" offer card in Compose and wraps the same card in an Android View
 * for hosts that do not use Compose. The composable reads its sizes, shadow and colours from the
 * design skin and builds an outer width modifier plus a styled inner modifier. It passes both to
 * SydarexScaffoldOfferCard and adds the model's offerId to each option toggle before calling
 * onOfferToggle. Inside the scaffold, the shown partner image, days left, title and detail come
 * from either the primary fields or secondaryOffer, chosen by model.offerOption. The view provider
 * hosts the composable inside SydarexDesignSystemTheme.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferId
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferUi
import au.com.sydarex.designsystem.components.offers.elements.SydarexDetailsForOfferCardLarge
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldOfferCard
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Suppress("LongMethod")
@Composable
public fun SydarexCardChooseYourOwnOfferLarge(
    model: OfferUi.ChooseYourOwn,
    modifier: Modifier = Modifier,
    onOfferToggle: (OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
    isFullWidth: Boolean = false,
) {
    // Every dimension and colour comes from the skin, so a different skin changes the card's size
    // and look without changing this function.
    val designSkin = SydarexDesignSystem.designSkin
    val minWidth = designSkin.offerCardLargeWidth
    val cornerRadius = designSkin.offerCardCornerRadius
    val roundCornerShape = RoundedCornerShape(cornerRadius)

    // Full width cards stretch up to a maximum width, otherwise the card keeps the skin's fixed width
    val widthModifier = when (isFullWidth) {
        // Order matters here: widthIn caps the width before fillMaxWidth, so a 900dp parent gives
        // a 600dp card. Padding comes after, so it sits inside that 600dp and the content gets
        // 600dp minus both side paddings.
        true -> modifier
            .widthIn(min = 0.dp, max = 600.dp)
            .fillMaxWidth()
            .padding(horizontal = designSkin.offerCardLargeFullWidthHorizontalPadding)
        // requiredWidth keeps the skin width even when the parent is narrower, so the card can
        // overflow a small container rather than shrink.
        false -> modifier.requiredWidth(minWidth)
    }
    val contentModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()

    // Modifiers are immutable, so chaining onto contentModifier below makes a new styled copy and
    // leaves the plain one passed before it unchanged. Shadow comes before clip so it can draw
    // outside the rounded shape, and background comes after clip so its corners are rounded.
    SydarexScaffoldOfferCard(
        model,
        widthModifier.wrapContentHeight(),
        contentModifier,
        contentModifier
            .shadow(
                elevation = designSkin.offerCardShadowElevation,
                shape = roundCornerShape,
                ambientColor = Color(designSkin.offerCardShadowColour),
            )
            .clip(shape = roundCornerShape)
            .background(
                color = Color(designSkin.offerCardBackgroundColour),
            ),
        onOfferToggle = { offerOption -> onOfferToggle(model.offerId, offerOption) },
    ) {
        // Each when is an exhaustive expression over the option. A new option value would need a
        // branch in all four of these blocks.
        val partnerImage = when (model.offerOption) {
            SydarexChooseYourOwnOfferOption.OfferOne -> model.partnerImage
            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.partnerImage
        }

        val daysLeft = when (model.offerOption) {
            SydarexChooseYourOwnOfferOption.OfferOne -> model.daysLeft
            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.daysLeft
        }

        val title = when (model.offerOption) {
            SydarexChooseYourOwnOfferOption.OfferOne -> model.title
            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.title
        }

        val detail = when (model.offerOption) {
            SydarexChooseYourOwnOfferOption.OfferOne -> model.detail
            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.detail
        }

        SydarexDetailsForOfferCardLarge(
            horizontalPadding = designSkin.offerCardLargeContentHorizontalPadding,
            verticalPadding = designSkin.offerCardLargeContentVerticalPadding,
            partnerLogo = partnerImage,

            daysLeft = daysLeft,
            title = title,
            detail = detail,
            actionPrimary = model.actionPrimary,
            actionSecondary = model.actionSecondary,
            actionTertiary = model.actionTertiary,
        )
    }
}

/**
 * Generate a [ViewProvider] that returns a [ComposeView] which hosts a choose your own Offer Card Large
 *
 * See [SydarexCardChooseYourOwnOfferLarge] to understand the structure and composition of this element.
 *
 * The visual state is defined by the [model] provided. Any click events are returned using [onOfferToggle].
 *
 * @param onOfferToggle delivers the [OfferId] plus [SydarexChooseYourOwnOfferOption] of the item to toggle
 */
@Suppress("FunctionNaming")
public fun sydarexCardChooseYourOwnOfferLargeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    model: OfferUi.ChooseYourOwn,
    onOfferToggle: (OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
    isFullWidth: Boolean = false,
): View = ComposeView(context).applyComposable(compositionStrategy = compositionStrategy) {
    // The ComposeView starts a new composition with no theme around it, so the card is wrapped in
    // the design system theme here.
    SydarexDesignSystemTheme {
        SydarexCardChooseYourOwnOfferLarge(
            model = model,
            modifier = Modifier.wrapContentWidth(),
            onOfferToggle = onOfferToggle,
            isFullWidth = isFullWidth,
        )
    }
}

/*
 * Builds the large standard offer card as a composable and also wraps it in a ComposeView for
 * View-based screens. The width depends on isFullWidth: either a fixed skin width, or the parent's
 * width capped at 600dp with horizontal padding. The scaffold gets the same shadowed, rounded,
 * filled modifier as the small docket card. Its slot is filled with the large details layout,
 * which also receives the model's detail text and its primary, secondary and tertiary actions.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.offers.elements.SydarexDetailsForOfferCardLarge
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldOfferCard
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexCardStandardOfferLarge(
    model: SydarexOffersContract.OfferUi,
    modifier: Modifier = Modifier,
    isFullWidth: Boolean = false,
) {
    val skin = SydarexDesignSystem.designSkin

    val width = skin.offerCardLargeWidth
    val cornerShape = RoundedCornerShape(skin.offerCardCornerRadius)
    // In the full-width case the order matters: widthIn caps the width, fillMaxWidth then fills up
    // to that cap, and padding is applied inside the result. For example, a 700dp parent gives a
    // 600dp card and a 360dp parent gives a 360dp card, and both lose the skin padding from each
    // side of their content.
    val cardModifier =
        if (isFullWidth) {
            modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .padding(horizontal = skin.offerCardLargeFullWidthHorizontalPadding)
                .wrapContentHeight()
        } else {
            // Outside full-width mode the width is fixed to skin.offerCardLargeWidth, however much
            // room the parent has.
            modifier.width(width).wrapContentHeight()
        }
    val contentModifier = Modifier.fillMaxWidth().wrapContentHeight()
    // Unlike the small docket card, no trailing true argument is passed here, so the scaffold's
    // default for that parameter applies.
    SydarexScaffoldOfferCard(
        model,
        cardModifier,
        contentModifier,
        contentModifier
            .shadow(
                elevation = skin.offerCardShadowElevation,
                shape = cornerShape,
                ambientColor = Color(skin.offerCardShadowColour),
            )
            .clip(cornerShape)
            .background(Color(skin.offerCardBackgroundColour)),
    ) {
        with(model) {
            SydarexDetailsForOfferCardLarge(
                horizontalPadding = skin.offerCardLargeContentHorizontalPadding,
                verticalPadding = skin.offerCardLargeContentVerticalPadding,
                partnerLogo = partnerImage,

                daysLeft = daysLeft,
                title = title,
                detail = detail,
                actionPrimary = actionPrimary,
                actionSecondary = actionSecondary,
                actionTertiary = actionTertiary,
            )
        }
    }
}

/**
 * Unlike the small docket provider, this one accepts any OfferUi and has no isEven flag.
 */
fun sydarexCardStandardOfferLargeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    model: SydarexOffersContract.OfferUi,
    isFullWidth: Boolean = false,
): View = ComposeView(context)
    .applyComposable(compositionStrategy = compositionStrategy) {
        SydarexDesignSystemTheme {
            SydarexCardStandardOfferLarge(model, Modifier.fillMaxSize(), isFullWidth = isFullWidth)
        }
    }

/*
 * Builds the small digital fuel docket offer card as a composable and also wraps it in a
 * ComposeView for View-based screens. The composable reads every size and colour from the current
 * design skin. It passes the scaffold a card modifier, a plain content modifier and a shadowed,
 * rounded, filled modifier, then fills the scaffold's slot with the small details layout built
 * from the model's fields. The view provider only adds the theme and passes its arguments through.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sydarex.designsystem.components.offers.elements.SydarexDetailsForOfferCardSmall
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldOfferCard
import au.com.sydarex.designsystem.components.offers.extensions.smallOfferCardColumnModifier
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * isFullWidth and isEven are not read here, only handed on to smallOfferCardColumnModifier.
 */
@Composable
fun SydarexCardDigitalFuelDocketSmall(
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    modifier: Modifier = Modifier,
    isFullWidth: Boolean = false,
    isEven: Boolean = false,
) {
    val skin = SydarexDesignSystem.designSkin

    val width = skin.offerCardSmallWidth
    val cornerShape = RoundedCornerShape(skin.offerCardCornerRadius)
    val cardModifier =
        modifier.smallOfferCardColumnModifier(isFullWidth, isEven).wrapContentHeight()
    val contentModifier = Modifier.fillMaxWidth().wrapContentHeight()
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
        true,
    ) {
        // with(model) lets partnerImage, title, actionPrimary and daysLeft be read straight off
        // the docket model.
        with(model) {
            SydarexDetailsForOfferCardSmall(
                width = width,
                horizontalPadding = skin.offerCardSmallContentHorizontalPadding,
                verticalPadding = skin.offerCardSmallContentVerticalPadding,
                partnerLogo = partnerImage,

                title = title,
                titleColour = Color(skin.offerCardTitleColour),
                actionView = actionPrimary,
                daysLeft = daysLeft,
            )
        }
    }
}

/**
 * The default strategy disposes the composition when the view leaves the window, or, inside a
 * pooling container such as a RecyclerView, when the view is released from the pool.
 */
fun sydarexCardDigitalFuelDocketSmallViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    isFullWidth: Boolean = false,
    isEven: Boolean = false,
): View = ComposeView(context)
    .applyComposable(compositionStrategy = compositionStrategy) {
        // The card reads its sizes and colours from SydarexDesignSystem, so it needs this theme
        // around it.
        SydarexDesignSystemTheme {
            // fillMaxSize makes the card take whatever size the hosting ComposeView is given.
            SydarexCardDigitalFuelDocketSmall(model, Modifier.fillMaxSize(), isFullWidth = isFullWidth, isEven = isEven)
        }
    }

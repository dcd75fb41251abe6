/*
 * Builds the small standard offer card by giving SydarexScaffoldOfferCard three modifiers (one for
 * the outer column, one for the content and one for the styled surface), then filling the card
 * with SydarexDetailsForOfferCardSmall. Every size, colour, padding and corner radius is read from
 * the current design skin.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import au.com.sydarex.designsystem.components.offers.elements.SydarexDetailsForOfferCardSmall
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldOfferCard
import au.com.sydarex.designsystem.components.offers.extensions.smallOfferCardColumnModifier
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Small card for a standard offer: partner logo, title, primary action and days-left chip on a
 * rounded, shadowed surface.
 */
@Composable
fun SydarexCardStandardOfferSmall(
    model: SydarexOffersContract.OfferUi.Standard,
    modifier: Modifier = Modifier,
    isFullWidth: Boolean = false,
    isEven: Boolean = false,
) {
    val skin = SydarexDesignSystem.designSkin
    // The same shape is used for both the shadow and the clip, so the shadow follows the rounded
    // corners.
    val cornerShape = RoundedCornerShape(skin.offerCardCornerRadius)
    // This base is shared by the content and surface modifiers, so both fill the card's width and
    // size their height to their content.
    val contentModifier = Modifier.fillMaxWidth().wrapContentHeight()
    // isFullWidth and isEven only reach smallOfferCardColumnModifier, which decides how they
    // change the layout. The shadow comes before the clip so it draws outside the clipped bounds,
    // and the background comes after the clip so it is rounded.
    SydarexScaffoldOfferCard(
        model,
        modifier.smallOfferCardColumnModifier(isFullWidth, isEven).wrapContentHeight(),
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
        // The width and padding come from the skin; the skin's colour ints are wrapped in Color.
        SydarexDetailsForOfferCardSmall(
            width = skin.offerCardSmallWidth,
            horizontalPadding = skin.offerCardSmallContentHorizontalPadding,
            verticalPadding = skin.offerCardSmallContentVerticalPadding,
            partnerLogo = model.partnerImage,
            title = model.title,
            titleColour = Color(skin.offerCardTitleColour),
            actionView = model.actionPrimary,
            daysLeft = model.daysLeft,
        )
    }
}

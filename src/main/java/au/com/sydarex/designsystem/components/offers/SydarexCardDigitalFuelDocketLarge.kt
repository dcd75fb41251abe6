/*
 * Draws the large digital fuel docket offer card, with a zig-zag bottom edge, in Compose and also
 * offers it to View-based screens. The composable takes its sizes and colours from the design skin
 * and picks the column width from isFullWidth. It gives SydarexScaffoldOfferCard a column
 * modifier, a plain content modifier and a surface modifier whose shadow and background follow the
 * zig-zag shape. The large details block then fills the card from the model's title, detail, days
 * left and three action slots.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.ui.Modifier
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sydarex.designsystem.components.ZigZagShape
import au.com.sydarex.designsystem.components.offers.elements.SydarexDetailsForOfferCardLarge
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldOfferCard
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.toPx
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import e0.g_2

@Composable
internal fun SydarexCardDigitalFuelDocketLarge(
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    modifier: Modifier = Modifier,
    isFullWidth: Boolean = false,
) {
    val designSkin = SydarexDesignSystem.designSkin
    val width = designSkin.offerCardLargeWidth
    val cornerRadius = g_2.b(designSkin.offerCardCornerRadius)
    // The skin's zig-zag height goes through toPx before the shape is built, so ZigZagShape is
    // given the pixel value, not the skin's own unit.
    val zigZagHeight = designSkin.offerCardZigZagHeight.toPx()
    // One shape instance is shared by the shadow and the background fill, so the shadow traces the
    // same zig-zag edge that is painted.
    val shape = ZigZagShape(zigZagHeight = zigZagHeight, bottomSide = true)
    // The two branches size the column in different ways. Only the false branch reads
    // offerCardLargeWidth. The true branch ignores that width and uses the skin's full-width
    // horizontal padding instead.
    val columnModifier = c_2.s(
        when (isFullWidth) {
            // Full-width cards get a capped width and horizontal padding
            true -> a_2.s(
                c_2.f(c_2.q(modifier, 0, 600)),
                designSkin.offerCardLargeFullWidthHorizontalPadding,
                0.0f,
                2
            )
            false -> c_2.p(modifier, width)
        }
    )
    // Starts from Modifier, not the caller's modifier, so the caller's modifier only reaches the
    // column.
    val contentModifier = c_2.s(c_2.f(Modifier))

    // The clip here uses the rounded cornerRadius, while the shadow and background use the zig-zag
    // shape. Unlike the small card, no trailing flag is passed.
    SydarexScaffoldOfferCard(
        model,
        columnModifier,
        contentModifier,
        // Zig-zag shadow, then clip to the rounded corners, then fill the zig-zag background
        androidx.compose.foundation.a_2.g(
            androidx.compose.ui.draw.a_2.b(
                androidx.compose.ui.draw.a_2.i(
                    contentModifier,
                    designSkin.offerCardShadowElevation,
                    shape,
                    false,
                    androidx.compose.ui.graphics.a_2.d(designSkin.offerCardShadowColour),
                    0L,
                    20
                ),
                cornerRadius
            ),
            androidx.compose.ui.graphics.a_2.d(designSkin.offerCardBackgroundColour),
            shape
        )
    ) {
        // The large details block is given no width. Its padding comes from the skin, and every
        // text and action field comes straight from the model.
        SydarexDetailsForOfferCardLarge(
            horizontalPadding = designSkin.offerCardLargeContentHorizontalPadding,
            verticalPadding = designSkin.offerCardLargeContentVerticalPadding,
            partnerLogo = model.partnerImage,

            daysLeft = model.daysLeft,
            title = model.title,
            detail = model.detail,
            actionPrimary = model.actionPrimary,
            actionSecondary = model.actionSecondary,
            actionTertiary = model.actionTertiary
        )
    }
}

/**
 * Hosts the card in a ComposeView for View-based screens, inside SydarexDesignSystemTheme so
 * designSkin is read under that theme.
 */
fun sydarexCardDigitalFuelDocketLargeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    isFullWidth: Boolean = false,
): View {
    // Only the model and isFullWidth are forwarded. Unlike the small card's provider, there is no
    // isEven, because the large composable does not accept one.
    return ComposeView(context)
        .applyComposable(
            compositionStrategy = compositionStrategy
        ) {
            SydarexDesignSystemTheme {
                SydarexCardDigitalFuelDocketLarge(
                    model = model,
                    modifier = c_2.d(Modifier),
                    isFullWidth = isFullWidth,
                )
            }
        }
}

/*
 * Draws the small choose-your-own offer card in Compose and also offers it to View-based screens.
 * The composable reads its sizes and colours from the design skin. It builds one modifier for the
 * outer column from the caller's modifier and the layout flags, and a separate decorated modifier
 * for the card surface. It passes both to SydarexScaffoldOfferCard, with the small details block
 * as content. The view provider wraps this same composable in a ComposeView, so both entry points
 * draw the card from one model.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.ui.Modifier
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sydarex.designsystem.components.offers.elements.SydarexDetailsForOfferCardSmall
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldOfferCard
import au.com.sydarex.designsystem.components.offers.extensions.smallOfferCardColumnModifier
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import e0.g_2

@Composable
internal fun SydarexCardChooseYourOwnOfferSmall(
    model: SydarexOffersContract.OfferUi.ChooseYourOwn,
    modifier: Modifier = Modifier,
    isFullWidth: Boolean = false,
    isEven: Boolean = false,
) {
    // Every size, colour and radius below comes from this single skin read, so the card's look
    // changes through the theme that supplies the skin.
    val designSkin = SydarexDesignSystem.designSkin
    val width = designSkin.offerCardSmallWidth
    // The same cornerRadius feeds both the shadow and the clip, so they follow one outline.
    val cornerRadius = g_2.b(designSkin.offerCardCornerRadius)
    // isFullWidth and isEven reach layout only through smallOfferCardColumnModifier, applied on
    // the caller's modifier; the content modifiers never see these flags.
    val columnModifier = c_2.s(
        modifier.smallOfferCardColumnModifier(
            isFullWidth = isFullWidth,
            isEven = isEven
        )
    )
    // Built from Modifier rather than the caller's modifier, so the caller's modifier shapes only the
    // outer column and never the card surface.
    val contentModifier = c_2.s(c_2.f(Modifier))

    // Arguments are positional: model, column modifier, plain content modifier, decorated surface
    // modifier, then a trailing flag that the large card's call does not pass.
    SydarexScaffoldOfferCard(
        model,
        columnModifier,
        contentModifier,
        // Shadow, then clip to the rounded corners, then fill the background
        androidx.compose.foundation.a_2.h(
            androidx.compose.ui.draw.a_2.b(
                androidx.compose.ui.draw.a_2.i(
                    contentModifier,
                    designSkin.offerCardShadowElevation,
                    cornerRadius,
                    false,
                    a_2.d(designSkin.offerCardShadowColour),
                    0L,
                    20
                ),
                cornerRadius
            ),
            a_2.d(designSkin.offerCardBackgroundColour)
        ),
        true
    ) {
        // offerCardSmallWidth is used only here, handed to the details block instead of being
        // applied to the column; the title colour comes from the skin while the text comes from
        // the model.
        SydarexDetailsForOfferCardSmall(
            width = width,
            horizontalPadding = designSkin.offerCardSmallContentHorizontalPadding,
            verticalPadding = designSkin.offerCardSmallContentVerticalPadding,
            partnerLogo = model.partnerImage,

            title = model.title,
            titleColour = a_2.d(designSkin.offerCardTitleColour),
            actionView = model.actionPrimary,
            daysLeft = model.daysLeft
        )
    }
}

/**
 * Hosts the card in a ComposeView for View-based screens, inside SydarexDesignSystemTheme so
 * designSkin is read under that theme.
 */
fun sydarexCardChooseYourOwnOfferSmallViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    model: SydarexOffersContract.OfferUi.ChooseYourOwn,
    isFullWidth: Boolean = false,
    isEven: Boolean = false,
): View {
    return ComposeView(context)
        .applyComposable(
            compositionStrategy = compositionStrategy
        ) {
            SydarexDesignSystemTheme {
                SydarexCardChooseYourOwnOfferSmall(
                    model = model,
                    modifier = c_2.d(Modifier),
                    isFullWidth = isFullWidth,
                    isEven = isEven
                )
            }
        }
}

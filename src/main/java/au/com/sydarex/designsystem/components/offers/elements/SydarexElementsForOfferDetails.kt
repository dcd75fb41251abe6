/*
 * Builds the bottom call-to-action area and the close button of an offer details page in Compose,
 * with sizes, colours and gaps taken from the current design skin. The action area shows a
 * progress indicator while the supplied actions report working through areWorking; otherwise it
 * picks which buttons to show from the offer state. The close button takes alpha and vertical
 * offset from parallax values supplied by the caller, and is left out entirely once it is nearly
 * transparent.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexButton
import au.com.sydarex.designsystem.components.SydarexButtonSize
import au.com.sydarex.designsystem.components.SydarexButtonType
import au.com.sydarex.designsystem.components.SydarexCloseButton
import au.com.sydarex.designsystem.components.SydarexColumnWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexProgressIndicator
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.extensions.areWorking
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Each action is optional, and a null action draws no button, so a state branch can render nothing
 * at all.
 */
@Composable
fun SydarexActionButtonsOfferDetails(
    state: SydarexOffersContract.OfferState = SydarexOffersContract.OfferState.Default,
    actionPrimary: SydarexOffersContract.Action? = null,
    actionSecondary: SydarexOffersContract.Action? = null,
    actionTertiary: SydarexOffersContract.Action? = null,
    modifier: Modifier = Modifier,
) {
    val skin = SydarexDesignSystem.designSkin
    val horizontalPadding = skin.offerDetailsPageCtaHorizontalPadding
    val backgroundColor = Color(skin.offerDetailsPageCtaBackgroundColour)
    val gap = skin.offerDetailsPageInfoSectionsGap

    // zIndex 2 only orders this column against siblings in the same parent, letting the opaque CTA
    // strip draw above them. The skin gap is used both as vertical padding and as spacing in the
    // activated state.
    SydarexColumnWithMaxWidth(
        modifier
            .background(backgroundColor)
            .zIndex(2f),
        Modifier.padding(
            horizontal = horizontalPadding,
            vertical = gap,
        ),
        skin.offerDetailsPageInfoMaxWidth,
    ) {
        // Null actions are dropped before the loading check, so with only a primary action the
        // list holds one element, and with none it is empty.
        val actions = listOfNotNull(actionPrimary, actionSecondary, actionTertiary)
        // While loading, the spinner replaces every button, whatever the offer state.
        if (actions.areWorking()) {
            SydarexProgressIndicator(
                contentDescription = stringResource(R.string.sydarex_loading),
                width = 70, height = 70,

            )
        } else {
            // The state only decides which buttons appear; each button's enabled look comes from
            // its own action's state.
            when (state) {
                SydarexOffersContract.OfferState.Default -> {
                    // primary action
                    actionPrimary?.run {
                        SydarexButton(
                            label = label,
                            type = SydarexButtonType.PRIMARY,
                            size = SydarexButtonSize.LARGE,
                            state = this.state,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onClick,
                        )
                    }

                    // secondary action
                    actionSecondary?.run {
                        // The secondary button ignores the action's label and always shows the
                        // hide-offer text in tertiary style.
                        SydarexButton(
                            label = stringResource(R.string.sydarex_hide_offer),
                            type = SydarexButtonType.TERTIARY,
                            size = SydarexButtonSize.LARGE,
                            state = this.state,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onClick,
                        )
                    }
                }

                // A hidden offer shows only the primary action, even when a secondary action is
                // supplied.
                SydarexOffersContract.OfferState.Hidden -> {
                    // primary action
                    actionPrimary?.run {
                        SydarexButton(
                            label = label,
                            type = SydarexButtonType.PRIMARY,
                            size = SydarexButtonSize.LARGE,
                            state = this.state,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onClick,
                        )
                    }
                }

                SydarexOffersContract.OfferState.Activated -> {
                    // primary action (if available)
                    actionPrimary?.run {
                        SydarexButton(
                            label = label,
                            type = SydarexButtonType.PRIMARY,
                            size = SydarexButtonSize.LARGE,
                            state = this.state,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onClick,
                        )
                        // The spacer sits inside the run block, so the gap before the activated
                        // tick appears only when a primary button is drawn.
                        Spacer(Modifier.height(gap))
                    }

                    // tick with activated information
                    ActivatedTick(Modifier)
                }
            }
        }
    }
}

/**
 * actionClose is nullable, and null means no close button is composed.
 */
@Composable
fun SydarexCloseButtonOfferDetails(
    actionClose: (() -> Unit)? = null,
    parallaxAlpha: Float,
    parallaxTranslationY: Float,
    modifier: Modifier,
) {
    val skin = SydarexDesignSystem.designSkin
    // Below the 0.2 threshold the button is not composed at all, so it offers no click target. At
    // alpha 0.1 nothing shows; at 0.2 it is drawn at one fifth opacity.
    if (actionClose != null && parallaxAlpha >= 0.2f) {
        val contentDescription = stringResource(R.string.sydarex_close)
        val padding = skin.offerDetailsPageCloseIconPadding
        // layer block only recreated when the parallax values change
        val parallaxLayer: GraphicsLayerScope.() -> Unit = remember(parallaxAlpha, parallaxTranslationY) {
            {
                // These values are applied in the graphics layer, so moving or fading the button
                // does not change its measured size or position in the layout.
                alpha = parallaxAlpha
                translationY = parallaxTranslationY
            }
        }
        // The caller's modifier comes first and the parallax layer is chained after it, so the
        // layer's effect covers the whole button.
        SydarexCloseButton(
            contentDescription = contentDescription,
            contentPadding = padding,
            modifier = modifier.graphicsLayer(parallaxLayer),
            onClick = actionClose,
        )
    }
}

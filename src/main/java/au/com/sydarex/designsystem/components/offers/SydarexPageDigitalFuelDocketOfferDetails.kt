/*
 * Builds the detail page for a digital fuel docket offer in Compose, plus a factory that hosts
 * that page in a plain Android View. The composable reads its sizes and colours from the current
 * design skin. It then stacks a parallax header, a scrolling info column and a close button inside
 * a width-capped box, with the offer's action buttons below it. The header and the info column
 * share one scroll state, so scrolling the info drives the parallax. The parallax callbacks write
 * alpha and translation state that the close button reads back on recomposition.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.SydarexBoxWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexColumnWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexColumnWithParallax
import au.com.sydarex.designsystem.components.offers.elements.SydarexActionButtonsOfferDetails
import au.com.sydarex.designsystem.components.offers.elements.SydarexCloseButtonOfferDetails
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.toPx
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexPageDigitalFuelDocketOfferDetails(
    modifier: Modifier = Modifier,
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    isInPartnerEnvironment: Boolean,
    isFuelPreferenceToggleLoading: Boolean = false,
    actionClose: (() -> Unit)? = null,
    actionParallaxScroll: ((Float) -> Unit)? = null,
    actionFuelPreferenceChange: ((SydarexMyFuelPreference) -> Unit) = {},
) {
    val skin = SydarexDesignSystem.designSkin
    val zigZagHeight = skin.offerCardZigZagHeight.toPx()
    val textColourLink = Color(skin.buttonTertiaryForegroundColour)
    val offset = skin.offerDetailsPageLogoBannerOverlap
    val shadowColour = Color(skin.offerDetailsPageInfoShadowColour)
    val pageInfoShadowElevation = skin.offerDetailsPageInfoShadowElevation
    val backgroundColour = Color(skin.offerDetailsPageBackgroundColour)
    val pageInfoBackgroundColour = Color(skin.offerDetailsPageInfoBackgroundColour)
    val dividerHorizontalPadding = skin.offerDetailsDividerHorizontalPadding
    val infoGap = skin.offerDetailsPageInfoSectionsGap
    val headingColour = Color(skin.offerDetailsPageInfoHeadingsColour)
    val detailColour = Color(skin.offerDetailsPageInfoDetailsColour)
    val pageInfoHorizontalPadding = skin.offerDetailsPageInfoHorizontalPadding
    val pageInfoDetailsColour = skin.offerDetailsPageInfoDetailsColour
    val headingDetailGap = skin.offerDetailsPageInfoHeadingDetailGap
    val bannerAspectRatio = skin.offerDetailsPageBannerAspectRatio
    // Chosen so that, added to the info section's own horizontal padding, the total end inset
    // comes to 50dp; with a 16dp padding this gives 34dp.
    val changeButtonEndPadding = 50.dp - pageInfoHorizontalPadding
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Kept as the MutableState itself rather than a delegate, so the content block can store
    // coordinates into it and read them back; it is null until something writes it.
    val fuelPreferenceCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Translation starts at zero and alpha at one, so the close button is fully shown before any
    // scroll; both are rewritten only by the parallax callbacks below.
    var parallaxTranslationY by remember { mutableStateOf(0f) }
    var parallaxAlpha by remember { mutableStateOf(1f) }

    Column(
        modifier = modifier.fillMaxSize().background(backgroundColour),
    ) {
        with(model) {
            // The weight gives this box all the height left after the action buttons are measured,
            // which keeps those buttons at the bottom of the page.
            SydarexBoxWithMaxWidth(
                Modifier.weight(1f),
                skin.offerDetailsPageBannerMaxWidth,
            ) {
                // Takes the same scrollState as the info column below, so the header reacts to
                // that column's scrolling without owning a scroll modifier itself.
                SydarexColumnWithParallax(
                    Modifier,
                    scrollState,
                    actionParallaxScroll,
                    { parallaxAlpha = it },
                    { parallaxTranslationY = it },
                ) {
                    // The model is passed as two separate arguments, and Content runs with the
                    // ParallaxColumnContent instance as its receiver.
                    with(ParallaxColumnContent(model, model, skin)) { Content() }
                }

                // Only this column applies verticalScroll, so it is the one that moves
                // scrollState.
                SydarexColumnWithMaxWidth(
                    Modifier.verticalScroll(scrollState),
                    Modifier.padding(horizontal = skin.offerDetailsPageHorizontalPadding),
                    skin.offerDetailsPageInfoMaxWidth,
                ) {
                    // Every spacing value goes through unchanged except dividerHorizontalPadding,
                    // which is turned into Dp here with .dp.
                    content(skin, zigZagHeight, bannerAspectRatio, isInPartnerEnvironment, offset, pageInfoShadowElevation, shadowColour,
                        pageInfoBackgroundColour, fuelPreferenceCoordinates, model, isFuelPreferenceToggleLoading, actionFuelPreferenceChange,
                        Modifier, infoGap, pageInfoHorizontalPadding, headingColour, headingDetailGap, detailColour, dividerHorizontalPadding.dp,
                        pageInfoDetailsColour, changeButtonEndPadding, coroutineScope, scrollState, textColourLink)
                }

                // Reads the alpha and translation written by the parallax callbacks, so the button
                // fades and shifts in step with the header.
                SydarexCloseButtonOfferDetails(
                    actionClose,
                    parallaxAlpha,
                    parallaxTranslationY,
                    Modifier,
                )
            }

            // state and the three actions resolve against the model through the enclosing
            // with(model); the buttons sit outside the weighted box, so they do not scroll.
            SydarexActionButtonsOfferDetails(
                state,
                actionPrimary,
                actionSecondary,
                actionTertiary,
                Modifier,
            )
        }
    }
}

/**
 * Here actionClose defaults to an empty lambda instead of null, so the page always receives a
 * close action from View-based callers.
 */
fun sydarexPageDigitalFuelDocketOfferDetailsViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    isInPartnerEnvironment: Boolean,
    isFuelPreferenceToggleLoading: Boolean,
    actionClose: () -> Unit = {},
    actionParallaxScroll: ((Float) -> Unit)? = null,
    actionFuelPreferenceChange: ((SydarexMyFuelPreference) -> Unit) = {},
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // Wraps the page in the design system theme, because a bare ComposeView does not pick up a
    // Compose theme from any parent.
    SydarexDesignSystemTheme {
        SydarexPageDigitalFuelDocketOfferDetails(
            model = model,
            isInPartnerEnvironment = isInPartnerEnvironment,
            isFuelPreferenceToggleLoading = isFuelPreferenceToggleLoading,
            actionClose = actionClose,
            actionParallaxScroll = actionParallaxScroll,
            actionFuelPreferenceChange = actionFuelPreferenceChange,
        )
    }
}

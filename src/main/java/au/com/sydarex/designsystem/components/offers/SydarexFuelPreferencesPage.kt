/*
 * Builds a scrolling fuel-preference page in Compose and a factory that wraps it in a classic
 * Android View. The composable reads colours and paddings from the design skin, then stacks an
 * icon, a title, a summary, a copy heading, each copy paragraph, the footer notes, a disclaimer
 * and the toggle section. The page keeps no selection of its own: the current preference, loading
 * flag and change callback go straight through to the toggle section. The view factory forwards
 * every argument unchanged into the composable inside a ComposeView.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.offers.elements.SydarexFuelPreferenceToggleSection
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Renders the preference page. isToggleLoading has no default, so every caller must decide whether
 * the toggle shows its loading state.
 */
@Composable
public fun SydarexFuelPreferencesPage(
    preferenceTitle: String,
    preferenceSummary: String,
    preferenceCopyTitle: String,
    preferenceCopyParagraphs: List<PreferencesPageCopyParagraph>,
    preferenceCopyFooterDisclaimer: String,
    preferenceFooterNotes: List<String>,
    preferenceToggleDescription: String,
    preferenceOptionCentsButtonText: String,
    preferenceOptionPointsButtonText: String,
    fuelPreferenceOption: SydarexMyFuelPreference = SydarexMyFuelPreference.Cents,
    modifier: Modifier = Modifier,
    isToggleLoading: Boolean,
    scrollState: ScrollState = rememberScrollState(),
    actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit = {},
) {
    // All skin values are read once at the top so every text block below uses the same title and
    // description colours.
    val designSkin = SydarexDesignSystem.designSkin
    val backgroundColor = Color(designSkin.myFuelPreferencePageBackgroundColour)
    val horizontalPadding = designSkin.myFuelPreferencePageHorizontalPadding
    val verticalPadding = designSkin.myFuelPreferencePageVerticalPadding
    val cardTitleColor = Color(designSkin.myFuelPreferenceCardTitleTextColour)
    val cardDescriptionColor = Color(designSkin.myFuelPreferenceCardDescriptionTextColour)

    // verticalScroll comes before background and padding, so the background and the padding scroll
    // with the content. The caller's modifier is applied first, so its size limits act outside the
    // scroll.
    Column(
        modifier =
            modifier
                .verticalScroll(scrollState)
                .background(backgroundColor)
                .fillMaxSize()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements.
        Image(
            painter = painterResource(R.drawable.ic_fuel_pump),
            contentDescription = null,
            modifier = Modifier.wrapContentHeight(),
            alignment = Alignment.TopStart,
        )
        Spacer(Modifier.height(40.dp))
        Column(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        ) {
            SydarexText(
                text = preferenceTitle,
                type = SydarexTextType.H3,
                style = SydarexTextStyle.BOLD,
                textAlign = TextAlign.Start,
                color = cardTitleColor,
            )
            Spacer(Modifier.height(8.dp))
            // The multiply runs before the divide, so a base size of 14 gives 42 / 2 = 21 sp. If
            // the skin stores an integer, an odd size such as 15 truncates to 22 rather than 22.5.
            // The same one-and-a-half scaling is applied to every text block below except the
            // title.
            SydarexText(
                text = preferenceSummary,
                type = SydarexTextType.BODY_BASE,
                textAlign = TextAlign.Start,
                color = cardDescriptionColor,
                fontSize = (designSkin.textFontSizeBodyBase * 3 / 2).sp,
            )
            Spacer(Modifier.height(24.dp))
            SydarexText(
                text = preferenceCopyTitle,
                type = SydarexTextType.SUB_1,
                style = SydarexTextStyle.BOLD,
                textAlign = TextAlign.Start,
                color = cardTitleColor,
                fontSize = (designSkin.textFontSizeSub1 * 3 / 2).sp,
            )
            // Each paragraph starts with its own 16 dp spacer, so the first paragraph title sits
            // 16 dp below the copy heading. With an empty list, the heading is followed directly
            // by the 40 dp gap.
            preferenceCopyParagraphs.forEach { block ->
                Spacer(Modifier.height(16.dp))
                SydarexText(
                    text = block.title,
                    type = SydarexTextType.BODY_BASE,
                    style = SydarexTextStyle.BOLD,
                    textAlign = TextAlign.Start,
                    color = cardTitleColor,
                    fontSize = (designSkin.textFontSizeBodyBase * 3 / 2).sp,
                )
                Spacer(Modifier.height(16.dp))
                SydarexText(
                    text = block.description,
                    type = SydarexTextType.BODY_BASE,
                    textAlign = TextAlign.Start,
                    color = cardDescriptionColor,
                    fontSize = (designSkin.textFontSizeBodyBase * 3 / 2).sp,
                )
            }
            Spacer(Modifier.height(40.dp))
            // Each note is followed by an 8 dp spacer, so the disclaimer ends up 8 dp below the
            // last note. With no notes, the disclaimer sits straight after the 40 dp gap.
            preferenceFooterNotes.forEach { note ->
                SydarexText(
                    text = note,
                    type = SydarexTextType.BODY_SMALL,
                    textAlign = TextAlign.Start,
                    color = cardDescriptionColor,
                    fontSize = (designSkin.textFontSizeBodySmall * 3 / 2).sp,
                )
                Spacer(Modifier.height(8.dp))
            }
            SydarexText(
                text = preferenceCopyFooterDisclaimer,
                type = SydarexTextType.BODY_SMALL,
                textAlign = TextAlign.Start,
                color = cardDescriptionColor,
                fontSize = (designSkin.textFontSizeBodySmall * 3 / 2).sp,
            )
        }
        Spacer(Modifier.height(40.dp))
        // The page forwards the caller's fuelPreferenceOption and callback without changing
        // either. The page itself only shows a new choice when its caller supplies a new
        // fuelPreferenceOption.
        SydarexFuelPreferenceToggleSection(
            0.dp,
            verticalPadding = designSkin.myFuelPreferenceCardVerticalPadding.dp,

            preferenceToggleDescription = preferenceToggleDescription,
            preferenceOptionPointsButtonText = preferenceOptionPointsButtonText,
            preferenceOptionCentsButtonText = preferenceOptionCentsButtonText,
            isToggleLoading = isToggleLoading,
            fuelPreferenceOption = fuelPreferenceOption,
            actionFuelPreferenceChange = actionFuelPreferenceChange,
        )
    }
}

/**
 * Lets View-based screens host the page. By default the composition is disposed when the view
 * tree's lifecycle is destroyed, not when the view is detached.
 */
public fun sydarexFuelPreferencesPageProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    preferenceTitle: String,
    preferenceSummary: String,
    preferenceCopyTitle: String,
    preferenceCopyParagraphs: List<PreferencesPageCopyParagraph>,
    preferenceCopyFooterDisclaimer: String,
    preferenceFooterNotes: List<String>,
    preferenceToggleDescription: String,
    preferenceOptionCentsButtonText: String,
    preferenceOptionPointsButtonText: String,
    fuelPreferenceOption: SydarexMyFuelPreference = SydarexMyFuelPreference.Cents,
    isToggleLoading: Boolean,
    actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit = {},
): View {
    // The content lambda closes over the factory's parameters. Because these are fixed values,
    // recomposing this view always shows the option and loading flag given at creation; a
    // different state needs a new view.
    return ComposeView(context)
        .applyComposable(compositionStrategy) {
            // The scroll state is remembered inside this view's own composition. Scroll position
            // therefore survives recomposition here but cannot be read or driven by the host.
            SydarexFuelPreferencesPage(
                preferenceTitle = preferenceTitle,
                preferenceSummary = preferenceSummary,
                preferenceCopyTitle = preferenceCopyTitle,
                preferenceCopyParagraphs = preferenceCopyParagraphs,
                preferenceCopyFooterDisclaimer = preferenceCopyFooterDisclaimer,
                preferenceFooterNotes = preferenceFooterNotes,
                preferenceToggleDescription = preferenceToggleDescription,
                preferenceOptionCentsButtonText = preferenceOptionCentsButtonText,
                preferenceOptionPointsButtonText = preferenceOptionPointsButtonText,
                fuelPreferenceOption = fuelPreferenceOption,
                isToggleLoading = isToggleLoading,
                scrollState = rememberScrollState(),
                actionFuelPreferenceChange = actionFuelPreferenceChange,
            )
        }
}

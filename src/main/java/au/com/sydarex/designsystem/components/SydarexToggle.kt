/*
 * Draws a two-part toggle as a Material TabRow, taking all colours, corners, border, shadow,
 * padding and sizes from the current design skin. The View factory hosts the composable inside a
 * ComposeView under the theme, so screens that do not use Compose can embed it. The caller owns
 * the state: the composable never stores the chosen option. It reports the flipped option through
 * onToggle and relies on the caller to pass the new option back in. While isLoading is true, the
 * highlight and a three-dot progress indicator move to the other tab, the one being switched to.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import au.com.sydarex.designsystem.components.offers.SydarexToggleOption
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * The default option here is OptionOne, while SydarexToggle defaults to OptionTwo.
 */
fun sydarexToggleViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    toggleItemOne: ToggleItem,
    toggleItemTwo: ToggleItem,
    isLoading: Boolean = false,
    option: SydarexToggleOption = SydarexToggleOption.OptionOne,
    onToggle: (SydarexToggleOption) -> Unit = {},
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // SydarexToggle reads its look from SydarexDesignSystem.designSkin, so here it is composed
    // inside SydarexDesignSystemTheme rather than bare.
    SydarexDesignSystemTheme {
        SydarexToggle(
            toggleItemOne = toggleItemOne,
            toggleItemTwo = toggleItemTwo,
            isLoading = isLoading,
            option = option,
            onToggle = onToggle,
        )
    }
}

/**
 * The tab index and the option ordinal are the same number: toggleItemOne sits at index 0 and
 * toggleItemTwo at index 1, so the option with ordinal 0 highlights the first item.
 */
@Composable
fun SydarexToggle(
    toggleItemOne: ToggleItem,
    toggleItemTwo: ToggleItem,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    option: SydarexToggleOption = SydarexToggleOption.OptionTwo,
    onToggle: (SydarexToggleOption) -> Unit = {},
) {
    // Skin sizes are plain numbers that become dp where they are used, and skin colours are
    // wrapped in Color at the point of use.
    val designSkin = SydarexDesignSystem.designSkin
    val toggleBackgroundColour = designSkin.toggleBackgroundColor
    val toggleSelectedBackgroundColour = designSkin.toggleSelectedColor
    val toggleSelectedTextColour = designSkin.toggleSelectedTextColor
    val toggleTextColour = designSkin.toggleTextColor
    val toggleCornerRadius = designSkin.toggleCorner
    val toggleBorderThickness = designSkin.toggleBorderThickness
    val toggleBorderColor = designSkin.toggleBorderColour
    val toggleBorderOpacity = designSkin.toggleBorderOpacity
    val toggleIconSize = designSkin.toggleIconSize
    val toggleElevation = designSkin.toggleShadowElevation
    val dotsColour = designSkin.buttonPrimaryForegroundColour
    val dotsHorizontalPadding = designSkin.buttonWorkingStateHorizontalPadding
    val dotsVerticalPadding = designSkin.buttonWorkingStateVerticalPadding
    val toggleVerticalPadding = designSkin.toggleVerticalPadding
    val toggleIconPadding = designSkin.toggleIconPadding
    val height = designSkin.toggleLoadingDotsHeight
    val width = designSkin.toggleLoadingDotsWidth

    // While loading, the option being switched to is highlighted.
    val selectedOption = if (isLoading) {
        // Flips between the first two option values: ordinal 0 gives (0 + 1) % 2 = 1, and ordinal
        // 1 gives (1 + 1) % 2 = 0.
        SydarexToggleOption.values()[(option.ordinal + 1) % 2]
    } else {
        option
    }
    // The clip, shadow and border are chained after the caller's modifier, so they apply to
    // whatever size the caller sets.
    TabRow(
        selectedTabIndex = selectedOption.ordinal,
        modifier = modifier
            .clip(RoundedCornerShape(toggleCornerRadius.dp))
            .shadow(toggleElevation.dp)
            .border(BorderStroke(toggleBorderThickness.dp, Color(toggleBorderColor.opacity(toggleBorderOpacity)))),
        backgroundColor = Color(toggleBackgroundColour),
        indicator = { tabPositions ->
            Box(
                modifier = with(TabRowDefaults) {
                    // tabIndicatorOffset sizes and places the box to match the selected tab's
                    // bounds. zIndex -1 draws it behind the tab contents, so it serves as the
                    // selected pill background in place of the default underline.
                    Modifier.tabIndicatorOffset(tabPositions[selectedOption.ordinal])
                }
                    .fillMaxSize()
                    .background(Color(toggleSelectedBackgroundColour), RoundedCornerShape(toggleCornerRadius.dp))
                    .zIndex(-1f),
            )
        },
        divider = {},
    ) {
        val items = listOf(toggleItemOne, toggleItemTwo)
        items.mapIndexed { index, item ->
            val selected = selectedOption.ordinal == index
            val selectedColor = if (selected) Color(toggleSelectedTextColour) else Color(toggleTextColour)

            // Both tabs send the same flipped option, computed from option rather than from the
            // tapped index. Tapping either tab, even the one already selected, therefore asks for
            // a switch. remember is keyed on onToggle and option, so the lambda is rebuilt when
            // either of them changes.
            Tab(
                selected = selected,
                onClick = remember(onToggle, option) {
                    { onToggle(SydarexToggleOption.values()[(option.ordinal + 1) % 2]) }
                },
                selectedContentColor = Color(toggleBackgroundColour),
            ) {
                Row(
                    modifier = Modifier.padding(
                        vertical = toggleVerticalPadding.dp,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the highlighted tab swaps its icon and label for the dots; during
                    // loading, that is the tab for the target option.
                    if (isLoading && selected) {
                        SydarexProgressIndicator(
                            type = SydarexProgressIndicatorType.ThreeDotPlain,
                            width = width,
                            height = height,
                            colorFilter = dotsColour,
                            modifier = Modifier.padding(horizontal = dotsHorizontalPadding.dp, vertical = dotsVerticalPadding.dp),
                        )
                    } else {
                        // When icon is null, both the icon and its trailing spacer are skipped, so
                        // an item with only a label has no leading gap.
                        item.icon?.let {
                            Image(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.size(toggleIconSize.dp),
                            )
                            Spacer(modifier = Modifier.width(toggleIconPadding.dp))
                        }
                        // A null label is shown as an empty string, so the tab still renders its
                        // text slot.
                        SydarexText(
                            text = item.label ?: "",
                            textAlign = TextAlign.Center,
                            color = selectedColor,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/*
 * Builds the filter action bar. The lambda given to a_2.p forwards each LayoutCoordinates it
 * receives to onPositioned. The list of bar items is rebuilt on each composition and handed to
 * ActionBarRow. The counter button always comes first, followed by the specials toggle and then
 * the bought-before toggle, each added only when its show flag is set.
 */
package app.browse.categories

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import app.theme.tokens.ThemeTokens
import app.ui.actionbar.ActionBarRow
import com.dorredor.android.core_ui.compose.component.ActionBarCounterButton
import com.dorredor.android.core_ui.compose.component.ActionBarGestureToggle
import com.dorredor.android.dortatia.R

@Composable
fun AnimatedVisibilityScope.FilterBarContent(
    onPositioned: (LayoutCoordinates) -> Unit,
    filterCount: Int,
    isFilterAndSortEnabled: Boolean,
    onFilterAndSortClick: () -> Unit,
    showSpecialsFilter: Boolean,
    isSpecialsSelected: Boolean,
    onSpecialsToggle: (Boolean) -> Unit,
    showDalreVelFilter: Boolean,
    isDalreVelSelected: Boolean,
    onDalreVelToggle: (Boolean) -> Unit,
) {
    val modifier = androidx.compose.ui.layout.a_2.p(Modifier) { coordinates -> onPositioned(coordinates) }
    val items = buildList {
        // isFilterAndSortEnabled is checked when the click happens, so a disabled button still
        // shows its count, but clicking it does nothing.
        add(
            ActionBarCounterButton(
                filterCount,
                stringResource(R.string.product_filter_filter_and_sort),
                { if (isFilterAndSortEnabled) onFilterAndSortClick() },
            )
        )
        if (showSpecialsFilter) {
            add(
                ActionBarGestureToggle(
                    stringResource(R.string.product_filter_specials),
                    isSpecialsSelected,
                    ThemeTokens.specialsToggleStyle,
                    onSpecialsToggle,
                )
            )
        }
        // This flag is checked independently of showSpecialsFilter, so the bar can hold one, two
        // or three items.
        if (showDalreVelFilter) {
            add(
                ActionBarGestureToggle(
                    stringResource(R.string.product_filter_bought_before),
                    isDalreVelSelected,
                    ThemeTokens.dalreVelToggleStyle,
                    onDalreVelToggle,
                )
            )
        }
    }
    ActionBarRow(modifier, items)
}

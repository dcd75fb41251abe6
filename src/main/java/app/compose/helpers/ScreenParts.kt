/*
 * These composables hold no state of their own. Each draws what its parameters give it and reports
 * taps through the callbacks it receives. The list content reads its items from a StateFlow and
 * reruns onRefresh on each event from a Flow. The options content reads its sort items, selected
 * sort item and apply flag from a FilterAndSortOptionState. A recurring layout rule: a weight(1f)
 * child takes the leftover width, so trailing controls stay at the end.
 */
package app.compose.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import app.filters.FilterAndSortOptionState
import app.filters.filterTitleRes
import app.parcel4.SuggestionCategory
import app.product.sort.SortOptionItem
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_ui.compose.component.ActionBarGestureToggle
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.navigation.NavController

// The list, filter and sort screen parts that the composables of ComposeUiHelpers are built from.

internal fun titleRes(type: SuggestionCategory): Int = filterTitleRes(type)

/** One row of a grid; a null cell keeps its place empty. */
@Composable
internal fun GridRow(modifier: Modifier, cells: List<Any?>) {
    // spacedBy puts 8.dp only between cells, so a row of three cells has two gaps.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (cell in cells) {
            // Every Box has weight(1f), so cells split the width equally. The Box is kept even for
            // a null cell, which holds later cells in their columns.
            Box(modifier = Modifier.weight(1f)) {
                // A cell shows its toString, so a cell of any type can be shown.
                if (cell != null) Text(text = cell.toString())
            }
        }
    }
}

/** A filter's row: its title, the selected values and their count, read out as one element. */
@Composable
internal fun FilterItem(
    modifier: Modifier,
    title: String,
    values: String,
    count: Int,
    contentDescription: String,
    tapLabel: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the child texts' semantics, so a screen reader hears
                // only this description. Title, values and count must therefore all be in
                // contentDescription.
                this.contentDescription = contentDescription
                // Names the accessibility click action with tapLabel and runs the same onClick as
                // a tap. Returning true reports the action as handled.
                onClick(label = tapLabel) { onClick(); true }
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes the leftover width, which pushes the count to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.body1)
            // An empty values string adds no caption line.
            if (values.isNotEmpty()) Text(text = values, style = MaterialTheme.typography.caption)
        }
        // A count of zero or below draws nothing. A count of 3 shows "3".
        if (count > 0) Text(text = count.toString(), style = MaterialTheme.typography.body2)
    }
}

/** The heart of the favourite toggle, filled while the product is a favourite. */
@Composable
internal fun FavouriteIcon(isFavourite: Boolean) {
    // contentDescription is null, so the icon itself is not announced. Only the drawable changes
    // with isFavourite.
    Icon(
        painter = painterResource(if (isFavourite) R.drawable.ic_favourite_selected else R.drawable.ic_favourite_normal),
        contentDescription = null,
    )
}

/** The sheet's bottom bar with its apply button. */
@Composable
internal fun ShopNavigationBar(enabled: Boolean, onClick: () -> Unit) {
    // A false enabled greys the button out and ignores taps.
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.accessibility_filter_and_sort_apply))
    }
}

/** A list screen's items with the actions to add, share, clear, sort and filter them. */
@Composable
internal fun FilterAndSortContent(
    uiState: StateFlow<*>,
    events: Flow<*>,
    hideTopBar: Boolean,
    navigator: NavController,
    onItemClick: (Any) -> Unit,
    onItemChecked: (Any) -> Unit,
    onItemRemoved: (Any) -> Unit,
    onRefresh: () -> Unit,
    onQuantityChange: (Any) -> Unit,
    onItemMoved: (Any, Any) -> Unit,
    onAddItem: () -> Unit,
    onShare: () -> Unit,
    onClear: () -> Unit,
    onSort: () -> Unit,
    onFilter: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes whenever uiState emits; state always holds the latest value.
    val state by uiState.collectAsState()
    // Keyed on events: a new Flow instance cancels the old collection and starts a new one. Every
    // emitted event calls onRefresh, whatever its value.
    LaunchedEffect(events) {
        events.collect { onRefresh() }
    }
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            TextButton(onClick = onAddItem) { Text(text = stringResource(R.string.list_add_items_header_accessibility)) }
            TextButton(onClick = onShare) { Text(text = stringResource(R.string.list_share_as_text)) }
            TextButton(onClick = onSort) { Text(text = stringResource(R.string.sort_option_title)) }
            TextButton(onClick = onFilter) { Text(text = stringResource(R.string.product_filter_filter)) }
            TextButton(onClick = onClear) { Text(text = stringResource(R.string.filter_and_sort_screen_clear_all)) }
        }
        // Only a state that is a List gets shown, and its null entries are dropped. For example,
        // listOf(a, null, b) shows a and b. Any other state gives an empty list.
        val items = (state as? List<*>)?.filterNotNull() ?: emptyList()
        LazyColumn(modifier = Modifier.weight(1f)) {
            // No key is given, so rows are identified by position.
            items(items) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // checked is fixed at false, so the box's look does not follow the item; a tap
                    // only passes the item to onItemChecked.
                    Checkbox(checked = false, onCheckedChange = { onItemChecked(item) })
                    // The row's label is the item's toString.
                    Text(text = item.toString(), modifier = Modifier.weight(1f))
                    IconButton(onClick = { onItemRemoved(item) }) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
        }
    }
}

/** The filter-and-sort options: the toggles, the sort options, the filters and the buttons to apply and show results. */
@Composable
internal fun FilterAndSortOptionsContent(
    hideTopBar: Boolean,
    state: FilterAndSortOptionState,
    onApply: () -> Unit,
    onBack: () -> Unit,
    onClearAll: () -> Unit,
    options: List<ActionBarGestureToggle>,
    filters: List<Any>,
    onSortSelected: (Any) -> Unit,
    showSort: Boolean,
    onShowResults: () -> Unit,
    onFilterClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The list takes the height the two buttons leave, so the buttons stay visible while the
        // list scrolls.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(options) { toggle ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null toggle text shows as an empty string.
                    Text(text = toggle.text.orEmpty(), modifier = Modifier.weight(1f))
                    // The switch's new checked value is handed to the toggle's own handler.
                    @Suppress("UNCHECKED_CAST")
                    Switch(checked = toggle.isChecked, onCheckedChange = { (toggle.onCheckedChange as (Boolean) -> Any?)(it) })
                }
            }
            // Sort rows appear only when showSort is set. A null sortOptionItems gives no rows,
            // and entries that are not SortOptionItem are skipped.
            if (showSort) {
                val sortItems = (state.sortOptionItems ?: emptyList<Any>()).filterIsInstance<SortOptionItem>()
                items(sortItems) { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSortSelected(item) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A row counts as selected when it equals state.selectedSortItem. Items
                        // are never null here, so a null selectedSortItem selects no row.
                        RadioButton(selected = item == state.selectedSortItem, onClick = { onSortSelected(item) })
                        Text(text = item.label())
                    }
                }
            }
            // Only ProductSearchFilter entries get a row, titled by filterTitleRes of the filter's
            // type; a tap passes the filter to onFilterClick.
            items(filters.filterIsInstance<ProductSearchFilter>()) { filter ->
                Text(
                    text = stringResource(filterTitleRes(filter.type)),
                    modifier = Modifier.fillMaxWidth().clickable { onFilterClick(filter) }.padding(16.dp),
                )
            }
        }
        // Apply follows state.applyEnabled and sits below the list rather than inside it.
        Button(onClick = onApply, enabled = state.applyEnabled, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(text = stringResource(R.string.filter_category_apply))
        }
        // Show-results is always enabled, unlike apply, and uses the same label string as
        // ShopNavigationBar's button.
        TextButton(onClick = onShowResults, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(text = stringResource(R.string.accessibility_filter_and_sort_apply))
        }
    }
}

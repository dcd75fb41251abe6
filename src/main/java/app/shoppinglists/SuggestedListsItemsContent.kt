/*
 * Renders one lazy-list item as one of two layouts chosen by index, reading origin at the item
 * position overload. Index 0 draws a grid row: origin holds rows of SuggestedList, total is the
 * column count, and cells share the width equally, with blank boxes filling a short row. Any other
 * index draws a selectable number: origin holds numbers, total is the selected value, and tapping
 * calls selector with that number.
 */
package app.shoppinglists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.orders.widget.appTypography
import app.list.model.SuggestedList
import app.crashlytics.report.SuggestedListCell
import app.crashlytics.report.maxContentWidth
import app.reflect.listTheme

/**
 * selector is kept untyped and cast at use: to (String, String) -> Unit for index 0 and to (Int)
 * -> Unit otherwise. A lambda of another arity fails that cast.
 */
class SuggestedListsItemsContent(
    private val origin: List<Any>,
    private val total: Int,
    private val selector: Function<Unit>,
    private val index: Int,
) {

    // region Explicit invocation

    @Composable
    operator fun invoke(scoped: LazyItemScope, overload: Int) {
        when (index) {
            0 -> {
                val onClick = selector as (String, String) -> Unit
                // overload is the lazy item position, so origin needs one entry per item;
                // otherwise the lookup goes out of bounds.
                val cells = origin[overload] as List<SuggestedList>
                Row(
                    modifier = Modifier
                        .maxContentWidth()
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    cells.forEach {
                        Box(Modifier.fillMaxHeight().weight(1f)) {
                            SuggestedListCell(it.id, it.title, it.imageUrl, onClick)
                        }
                    }
                    // Empty boxes keep the cells of a short last row at the same width
                    repeat(total - cells.size) {
                        Box(modifier = Modifier.fillMaxHeight().weight(1f))
                    }
                }
            }
            else -> {
                val value = (origin[overload] as Number).toInt()
                // Selection is by value, not position: with total 5, the item showing 5 is the
                // selected one.
                val isSelected = value == total
                val onSelect = selector as (Int) -> Unit
                // Keyed on onSelect and value, the same click lambda is reused across
                // recompositions until either changes.
                val onClick = remember(onSelect, value) { { onSelect(value) } }
                Text(
                    text = value.toString(),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth()
                        .background(
                            if (isSelected) listTheme().selectedBackground else listTheme().background,
                            RoundedCornerShape(listTheme().cornerRadius)
                        )
                        .selectable(
                            selected = isSelected,
                            enabled = true,
                            role = Role.RadioButton,
                            onClick = onClick
                        )
                        .padding(vertical = 4.dp),
                    style = appTypography().subtitle.copy(fontSize = 18.sp, textAlign = TextAlign.Center),
                )
                // Only values below 99 get a divider underneath.
                if (value < 99) {
                    Divider()
                }
            }
        }
    }

    // endregion

}

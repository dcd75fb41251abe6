/*
 * Composes one row of a lazy list of filter values. It takes the value at the row index, wraps
 * onItemClick together with the filter group and that value in a TagAction, and passes
 * FilterListItem a flag saying whether the value is among selectedFilters.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.callbacks.TagAction
import app.filterlist.FilterListItem
import app.filters.FilterGroup
import com.dorredor.android.core_models.search.ProductSearchFilterValue

class FilterListItemContent(
    val items: List<ProductSearchFilterValue>,
    val selectedFilters: List<ProductSearchFilterValue>,
    val onItemClick: (FilterGroup, ProductSearchFilterValue) -> Unit,
    val filterGroup: FilterGroup
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose change flags: the item is skipped when scope and index are unchanged
        var dirty = changed
        // Bits 0xe hold the state of scope; when the caller left them empty, the composer is asked
        // and records 4 if it reports a change or 2 if it does not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 146 is 2 plus 16 plus 128, so skipping needs both "unchanged" marks and bit 128 already
        // set in the incoming flags.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside items.
            val filter = items[index]

            // Selection is found through equality in contains. The last argument always evaluates
            // to 0: (dirty and 0xe) is at most 14, shifting right by 3 leaves 0 or 1, and masking
            // with 0xe clears that.
            FilterListItem(
                filter,
                TagAction(29, onItemClick, filterGroup, filter),
                selectedFilters.contains(filter),
                composer,
                (dirty and 0xe) shr 3 and 0xe or 0
            )
        }
    }
}

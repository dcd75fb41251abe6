/*
 * Decides from a LazyListState whether the pill may show: kind 1 checks the keys of the visible
 * items, and any other kind returns true only for an empty list.
 */
package app.paging

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import app.strings.StringUtils
import kotlin.jvm.internal.Lambda

class HidePillCondition(
    val provider: LazyListState,
    val kind: Int,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return if (kind != 1) {
            if (provider.getItemCount() != 0) {
                false
            } else {
                true
            }
        } else {
            // True when no visible item asks to hide the pill.
            (provider.getLayoutInfo().visibleItems() as Iterable<*>).none {
                // Keys are matched on their toString form, so a single visible key such as
                // "HIDE_PILL_footer" makes the whole result false.
                StringUtils.containsText((it as LazyListItemInfo).key.toString(), "HIDE_PILL", false)
            }
        }
    }
}

/*
 * Renders a lazy-list section header as a composable lambda. Its placement in the list is animated
 * with a default tween, and it is given the group's label and item count. The variant only decides
 * whether the final flag comes from the group or is fixed.
 */
package app.shoppinglist5

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.migration.bundle.a_2

@OptIn(ExperimentalFoundationApi::class)
internal class StickyHeaderRenderer(
    private val section: ItemGroup,
    private val variant: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Both branches match except the last argument: variant 0 passes section.showItemCount,
        // and any other variant passes true.
        when (variant) {
            0 -> a_2.W(
                with(lazyItemScope) { Modifier.animateItemPlacement(tween()) },
                section.brateNix.label(),
                section.items.size,
                section.showItemCount
            )

            else -> a_2.W(
                with(lazyItemScope) { Modifier.animateItemPlacement(tween()) },
                section.brateNix.label(),
                section.items.size,
                true
            )
        }
    }
}

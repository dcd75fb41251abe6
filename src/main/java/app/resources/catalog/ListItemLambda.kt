/*
 * Composes one entry of a lazy row. It looks up the SuggestedList at the given index and builds a
 * description string with the item's 1-based position, title and description. It then hands these
 * to listCard together with the isCompact flag.
 */
package app.resources.catalog

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import app.engine.PartnerSdkCallback
import app.list.model.SuggestedList
import app.reflect.CoroutineLauncher
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ListItemLambda(
    val items: List<SuggestedList>,
    val padding: Float,
    val borderWidth: Ref.FloatRef,
    val isCompact: Boolean,
    val onActionClick: PartnerSdkCallback,
    val changed: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, rawIndex: Int, composer: Composer, itemFlags: Int) {
        var dirty = itemFlags
        // If the caller left bits 0x70 empty, the index's change status is filled in: 32 when
        // composer.changed reports a change, otherwise 16.
        if ((itemFlags and 0x70) == 0) {
            dirty = itemFlags or if ((composer as Composer).changed(rawIndex)) 32 else 16
        }
        // Example: flags 128 with an unchanged index give 144, which matches, so the entry can
        // skip; a changed index gives 160, which masks to 128, so it recomposes.
        if ((dirty and 0x2d1) == 144 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }

        // rawIndex must lie in 0 until items.size, or this throws IndexOutOfBoundsException.
        val currentItem = items[rawIndex]
        val modifier = c_2.g(c_2.p(Modifier, padding), borderWidth.element)
        val position = 1 + rawIndex
        val total = items.size
        val title = currentItem.title
        val description = currentItem.description
        val contentDesc = "item $position of $total. $title. $description"
        CoroutineLauncher.listCard(
            modifier,
            contentDesc,
            isCompact,
            currentItem,
            onActionClick,
            composer,
            (changed shl 9) and 57344 or 4096,
            0
        )
    }
}

/*
 * Serves callbacks that each capture one int, with kind choosing how it is used. Kinds 0 to 7
 * query a measurable's intrinsic size with it, kind 8 offsets an item index, and kind 9 sets the
 * trolley description and role. Any other kind throws.
 */
package app.ui.compose4

import app.accessibility2.AccessibilityHelper
import app.grid.ItemInfo
import app.trolley.addbutton.ItemsInTrolley
import app.trolley.addbutton.TrolleyIdleStates
import androidx.compose.ui.layout.IntrinsicMeasurable
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas capturing an int share this class; kind selects which one.
class IntrinsicSizeLambda(
    @JvmField val containerWidth: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 -> invoke(p1 as IntrinsicMeasurable)
            8 -> {
                val it = p1 as ItemInfo
                // Shifts the index down by containerWidth, so index 7 with containerWidth 3 gives
                // 4.
                it.index - containerWidth
            }
            9 -> {
                val receiver = p1 as AccessibilityHelper
                receiver.setContentDescription(ItemsInTrolley(containerWidth))
                receiver.setRole(TrolleyIdleStates.IN_TROLLEY)
                Unit
            }
            else -> {
                (p1 as Number).toInt()
                // Throws for every call; the message names containerWidth, not the argument.
                throw IndexOutOfBoundsException("Sequence doesn't contain element at index $containerWidth.")
            }
        }

    /**
     * Kinds 3 and 7 land in the else branch and ask for min height.
     */
    fun invoke(p1: IntrinsicMeasurable): Int =
        when (kind) {
            0, 4 -> p1.maxIntrinsicWidth(containerWidth)
            1, 5 -> p1.maxIntrinsicHeight(containerWidth)
            2, 6 -> p1.minIntrinsicWidth(containerWidth)
            else -> p1.minIntrinsicHeight(containerWidth)
        }
}

/*
 * Holds the shared two-argument callbacks in one class whose only state is kind, so each of the
 * thirty companion constants is one reusable instance. invoke(p1, p2) routes each kind: savers
 * turn a state object into a list or map, kinds 3 to 18 go to the intrinsic overload, and kinds 25
 * and up go to the composer overload. The remaining kinds compute a spring spec, a start offset or
 * a span directly. The typed overloads hold the per-kind logic and are reached only with argument
 * types the routing has already cast.
 */
package app.ui.compose4

import androidx.compose.foundation.lazy.layout.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import app.animation.VisibilityThresholds
import app.engine.IntSizes
import app.engine.LayoutDirection
import app.foundation.ItemSizeHolder
import app.gestures.Orientation
import app.grid.ItemScope
import app.grid.ItemSizeInfo
import app.grid.LazyListScrollState
import app.material.LineDefaults
import app.pager.PagerState
import app.screens.ScrollState
import app.specs.AnimationSpecs
import app.text.OrientationState
import androidx.compose.ui.layout.IntrinsicMeasurable
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Several two-argument lambdas share this class; kind selects which one an instance is.
class DispatchingLambda(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val size = (p1 as IntSizes).value
                val size2 = (p2 as IntSizes).value
                val thresholds = VisibilityThresholds.thresholds
                val h = com.google.crypto.tink.internal.w_2.h(1, 1)
                // Returns the same spring spec whatever the two sizes are; the threshold argument
                // is IntSizes built from w_2.h(1, 1).
                return AnimationSpecs.spring(0.0f, 0.0f, 3, IntSizes(h))
            }
            1 -> {
                val scope = p1 as SaverScope
                val it = p2 as ItemSizeHolder
                return it.savedValue()
            }
            2 -> {
                val columnIndex = (p1 as Number).toInt()
                val layoutDirection = p2 as LayoutDirection
                // The bias is -1 for left-to-right and 1 otherwise.
                val bias = if (layoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f
                // Gives 0 for left-to-right and columnIndex otherwise. For example, columnIndex 10
                // gives (1 - 1) * 5 = 0 for Ltr and (1 + 1) * 5 = 10 for Rtl.
                return ((1 + bias) * ((columnIndex + 0) / 2.0f)).roundToInt()
            }
            19 -> {
                val scope = p1 as SaverScope
                val it = p2 as ScrollState
                // Each saver returns its fields in a fixed order; here that order is index, then
                // scroll offset.
                return listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset)
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                return invoke(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
            }
            20 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                // Gives every item ItemSizeInfo(1), whatever its scope or index.
                return ItemSizeInfo(1)
            }
            22 -> {
                val scope = p1 as SaverScope
                val holder = p2 as t0_2
                val map = holder.b()
                // Saves an empty map as null rather than as an empty map.
                return if (map.isEmpty()) null else map
            }
            21 -> {
                val scope = p1 as SaverScope
                val it = p2 as LazyListScrollState
                return listOf(it.itemCount, it.currentCount)
            }
            23 -> {
                val scope = p1 as SaverScope
                val it = p2 as PagerState
                // Keeps this order: page, offset fraction, page count.
                return listOf(it.currentPage, it.currentPageOffsetFraction, it.pageCount)
            }
            24 -> {
                val scope = p1 as SaverScope
                val it = p2 as OrientationState
                // Saves the orientation as a Boolean that is true only for Vertical.
                return listOf(it.offset, it.orientationState.value as Orientation == Orientation.Vertical)
            }
            25, 26, 27, 28 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing it depends on has changed.
        when (kind) {
            25, 26, 27 -> {
                // Kinds 25 to 27 emit nothing, so for them this check only decides whether the
                // group is skipped. For example, changed 2 masks to 2 and skips when the composer
                // allows it, while changed 3 masks to 3 and does not.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The return keeps the line from being emitted inside a skipped group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kinds 28, 29 and any other kind that reaches this point draw the line.
                LineDefaults.Line(0.0f, 3072, 7, 0L, composer, null)
            }
        }
    }

    /**
     * Chooses the query by kind alone: kind 4 asks for max height, and kind 18 falls through to
     * max width.
     */
    fun invoke(measurable: IntrinsicMeasurable, value: Int): Int =
        when (kind) {
            3, 6, 10, 11, 14 -> measurable.maxIntrinsicWidth(value)
            4, 5, 8, 12, 13, 16 -> measurable.maxIntrinsicHeight(value)
            7, 15 -> measurable.minIntrinsicWidth(value)
            9, 17 -> measurable.minIntrinsicHeight(value)
            else -> measurable.maxIntrinsicWidth(value)
        }

    companion object {
        /**
         * Kind is the only field, so one instance per kind can serve every caller.
         */
        @JvmField val SIZE_ANIMATION_SPEC = DispatchingLambda(0)
        @JvmField val ITEM_SIZE_HOLDER_SAVER = DispatchingLambda(1)
        @JvmField val START_ALIGNMENT = DispatchingLambda(2)
        @JvmField val HORIZONTAL_MAX_WIDTH_MAIN_AXIS = DispatchingLambda(3)
        @JvmField val HORIZONTAL_MAX_WIDTH_CROSS_AXIS = DispatchingLambda(4)
        @JvmField val HORIZONTAL_MAX_HEIGHT_MAIN_AXIS = DispatchingLambda(5)
        @JvmField val HORIZONTAL_MAX_HEIGHT_CROSS_AXIS = DispatchingLambda(6)
        @JvmField val HORIZONTAL_MIN_WIDTH_MAIN_AXIS = DispatchingLambda(7)
        @JvmField val HORIZONTAL_MIN_WIDTH_CROSS_AXIS = DispatchingLambda(8)
        @JvmField val HORIZONTAL_MIN_HEIGHT_MAIN_AXIS = DispatchingLambda(9)
        @JvmField val HORIZONTAL_MIN_HEIGHT_CROSS_AXIS = DispatchingLambda(10)
        @JvmField val VERTICAL_MAX_WIDTH_MAIN_AXIS = DispatchingLambda(11)
        @JvmField val VERTICAL_MAX_WIDTH_CROSS_AXIS = DispatchingLambda(12)
        @JvmField val VERTICAL_MAX_HEIGHT_MAIN_AXIS = DispatchingLambda(13)
        @JvmField val VERTICAL_MAX_HEIGHT_CROSS_AXIS = DispatchingLambda(14)
        @JvmField val VERTICAL_MIN_WIDTH_MAIN_AXIS = DispatchingLambda(15)
        @JvmField val VERTICAL_MIN_WIDTH_CROSS_AXIS = DispatchingLambda(16)
        @JvmField val VERTICAL_MIN_HEIGHT_MAIN_AXIS = DispatchingLambda(17)
        @JvmField val VERTICAL_MIN_HEIGHT_CROSS_AXIS = DispatchingLambda(18)
        @JvmField val SCROLL_STATE_SAVER = DispatchingLambda(19)
        @JvmField val SINGLE_ITEM_SPAN = DispatchingLambda(20)
        @JvmField val LAZY_LIST_SCROLL_STATE_SAVER = DispatchingLambda(21)
        @JvmField val SAVEABLE_STATE_SAVER = DispatchingLambda(22)
        @JvmField val PAGER_STATE_SAVER = DispatchingLambda(23)
        @JvmField val ORIENTATION_STATE_SAVER = DispatchingLambda(24)
        @JvmField val EMPTY_CONTENT = DispatchingLambda(25)
        @JvmField val BLANK_CONTENT = DispatchingLambda(26)
        @JvmField val NO_CONTENT = DispatchingLambda(27)
        @JvmField val LINE_CONTENT = DispatchingLambda(28)
        @JvmField val DEFAULT_LINE_CONTENT = DispatchingLambda(29)
    }
}

/*
 * A single one-argument function whose behaviour is picked by the fixed kind and which works on
 * the fixed items list. Depending on kind it places each item into a PlacementScope, calls each
 * item as a function, maps an index to a per-item string or key, registers the items on a
 * LazyListScope, or writes the joined items onto an ISpan. invoke(Any?) is the entry point. It
 * sends the index kinds to invoke(Int) and the placement kinds to placeItems. Those are the only
 * kinds whose result is not Unit.
 */
package app.ui.compose4

import com.dorredor.android.core_models.product.categories.Category
import app.checkout3.CheckoutMappingLambda
import app.engine.IntSizeValue
import app.flow3.IntOffsets
import app.flow4.Placeable
import app.flow4.PlacementScope
import androidx.compose.foundation.lazy.LazyListScope
import app.logging.ListHelpers
import collections.CollectionUtils
import kotlin.Pair
import kotlin.Unit
import app.addtolist.ListEvent
import app.screens.LazyMeasuredItem
import app.shoppinglist5.ProductItem
import app.list.model.SuggestedList
import app.crashlytics.report.BannerContentKt
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.foundation.lazy.layout.n_2
import com.dorredor.android.core_ui.compose.component.LazyItemsLambda
import com.google.android.play.core.assetpacks.p0_2
import io.sentry.ISpan
import app.categories.CategoryFilterItem
import app.categories.LambdaDispatcher
import kotlin.jvm.internal.Lambda

// One class shared by several lambdas; [kind] selects the body that runs.
class ListLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The scope argument is cast to the type the chosen kind expects, so a mismatched argument
     * throws ClassCastException. Only the index kinds return their own result. Every other branch
     * falls through to return Unit.
     */
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4, 6, 7, 8 -> placeItems(scope as PlacementScope)
            // Each item must itself be a one-argument function. The items are called in list order
            // with the same scope, and their results are dropped.
            5 -> for (item in items) (item as Function1<Any?, *>).invoke(scope)
            10, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 ->
                return invoke((scope as Number).toInt())
            // Registers items.size entries on the lazy list, and their content comes from a
            // LazyItemsLambda over the same items list.
            11 -> LazyListScope.items(
                scope as LazyListScope, items.size, LambdaDispatcher.ON_TEXT_2,
                p0_2.D(1652545312, LazyItemsLambda(0, items), true), 4
            )
            else -> {
                // Any kind not listed above lands here, and scope must be an ISpan. An empty list
                // leaves the span untouched. Otherwise "proxies" is set to the joined items.
                val list = scope as ISpan
                if (items.isNotEmpty()) list.v(
                    "proxies",
                    CollectionUtils.join(
                        items, null, null, null, CheckoutMappingLambda.instance25, 31
                    )
                )
            }
        }
        return Unit
    }

    /**
     * Each element is cast to the type its kind expects, so a wrong element type throws
     * ClassCastException, and a bad index throws IndexOutOfBoundsException. Kinds 12 to 14, 19 to
     * 23 and any other unlisted kind return null after the index check.
     */
    fun invoke(index: Int): Any? = when (kind) {
        10 -> {
            items[index] as CategoryFilterItem
            "category-list-item"
        }

        12, 13, 14 -> {
            items[index]
            null
        }

        15 -> {
            items[index] as Category
            "browse-by-category-card"
        }

        // Each item is a list whose first element is a SuggestedList, and that list's id is
        // returned. An empty inner list throws.
        16 -> (items[index] as List<*>)[0].let {
            (it as SuggestedList).listId
        }

        17 -> {
            items[index] as ProductItem
            "product-item-unchecked"
        }

        18 -> {
            items[index] as ProductItem
            "product-item-checked"
        }

        19, 20, 21, 22, 23 -> {
            items[index]
            null
        }

        24 -> {
            items[index] as ListEvent
            "purchased_item"
        }

        else -> {
            items[index]
            null
        }
    }

    fun placeItems(scope: PlacementScope) {
        when (kind) {
            0 -> for (item in items) PlacementScope.place(scope, item as Placeable, 0, 0, 0f)
            1 -> {
                for (item in items) {
                    val measuredItem = item as LazyMeasuredItem
                    // A size of Int.MIN_VALUE means the item has not been positioned yet. In that
                    // case require throws IllegalArgumentException with this message.
                    require(measuredItem.size != Int.MIN_VALUE) { "position() should be called first" }
                    for (i in 0 until measuredItem.placeablesCount()) {
                        val placeable = measuredItem.placeables[i] as Placeable
                        val edge = measuredItem.viewportEnd
                        val reversed = measuredItem.reverseLayout
                        val mainAxisSize = if (measuredItem.isVertical) placeable.height else placeable.width
                        // This is the last main-axis coordinate at which the placeable still ends
                        // before viewportEnd. For example, with viewportEnd 500 and height 120,
                        // limit is 380.
                        val limit = edge - mainAxisSize
                        val start = measuredItem.viewportStart
                        var pos = measuredItem.scrollOffset
                        val animator = measuredItem.getParentData(i).let {
                            if (it is n_2) it else null
                        }
                        animator?.let {
                            // The parent data's delta is added to pos part by part. For example,
                            // pos (10, 40) plus delta (0, -15) gives target (10, 25).
                            val delta = (it.r.value as IntSizeValue).packed
                            val target = IntOffsets.pack(
                                (pos shr 32).toInt() + (delta shr 32).toInt(),
                                IntSizeValue.yOf(delta) + IntSizeValue.yOf(pos)
                            )
                            val posMain = measuredItem.mainAxisOf(pos)
                            val targetMain = measuredItem.mainAxisOf(target)
                            // The launch happens only when the current and target main-axis values
                            // are both at or below limit, or both at or above start, and the
                            // boolean state is true. In every case pos then becomes target.
                            val inView = posMain <= limit && targetMain <= limit
                            val outOfView = posMain >= start && targetMain >= start
                            if ((inView || outOfView) && it.o.value as Boolean) {
                                BannerContentKt.launch(
                                    it.C0(), null, null,
                                    m_2(it, null), 3
                                )
                            }
                            pos = target
                        }
                        // Only the main axis is mirrored against the item size. For example, when
                        // vertical with size 800, y 100 and height 120, the new y is 800 - 100 -
                        // 120 = 580, and x stays as it was.
                        if (reversed) {
                            IntSizeValue.DEFAULT_VALUE
                            val x = if (!measuredItem.isVertical) {
                                measuredItem.size - (pos shr 32).toInt() - mainAxisSize
                            } else (pos shr 32).toInt()
                            val y = if (measuredItem.isVertical) {
                                measuredItem.size - IntSizeValue.yOf(pos) - mainAxisSize
                            } else IntSizeValue.yOf(pos)
                            pos = IntOffsets.pack(x, y)
                        }
                        // offset is added after the mirroring, so the offset itself is never
                        // mirrored.
                        val finalPos = IntOffsets.pack(
                            (pos shr 32).toInt() + (measuredItem.offset shr 32).toInt(),
                            IntSizeValue.yOf(measuredItem.offset) + IntSizeValue.yOf(pos)
                        )
                        if (reversed) PlacementScope.placeRelativeReversed(scope, placeable, finalPos)
                        else PlacementScope.placeRelative(scope, placeable, finalPos)
                    }
                }
            }
            2 -> for (item in items) PlacementScope.placeAt(scope, item as Placeable, 0, 0)
            3 -> items?.let { list ->
                for (item in list) {
                    // Each item is a Pair of a Placeable and a packed IntSizeValue, which is used
                    // as that placeable's offset.
                    val pair = item as Pair<*, *>
                    PlacementScope.placeWithOffset(
                        scope, pair.first as Placeable, (pair.second as IntSizeValue).packed, 0f
                    )
                }
            }
            4 -> for (item in items) PlacementScope.place(scope, item as Placeable, 0, 0, 0f)
            // Same loop as kinds 0, 2, 4 and 7, but each item goes through placeAtLayer.
            6 -> for (item in items) PlacementScope.placeAtLayer(scope, item as Placeable, 0, 0)
            7 -> for (item in items) PlacementScope.placeAt(scope, item as Placeable, 0, 0)
            else -> {
                // Kind 8 and any other kind end up here, and items 0 through lastIndex are placed
                // in order. A negative lastIndex places nothing.
                val lastIndex = ListHelpers.lastIndexOf(items)
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        PlacementScope.placeAt(scope, items[i] as Placeable, 0, 0)
                        if (i == lastIndex) break
                        i++
                    }
                }
            }
        }
    }
}

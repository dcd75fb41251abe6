/*
 * Bundles many one-argument callbacks into one class whose index, chosen at construction, decides
 * what invoke does with its input. Depending on the index, it writes semantics onto a receiver,
 * links a ConstrainScope to its parent, adds items to a lazy list, tests a layout item's type, or
 * only checks the input's type. invoke casts and dispatches, while the semantics and constraint
 * work lives in two helper methods that branch on the same index again. The companion holds thirty
 * shared instances.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import app.events.UiEvent
import app.home.LayoutType
import app.lazyrow.LazyRowItems
import app.semantics.SemanticsSetters
import com.dorredor.android.core_models.home.LayoutItem

class SemanticsLambda(val index: Int) : (Any?) -> Any {
    /**
     * Reached from invoke for indexes 0, 2, 6, 7, 8, 10 and 16 to 26, but only 6, 8, 10, 22 and 25
     * write anything; the others leave the receiver untouched.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (index) {
            6 -> SemanticsSetters.applyFlag(receiver)
            8 -> SemanticsSetters.applyLabel(receiver, "Browse-By-Category-List")
            10 -> SemanticsSetters.applyFlag(receiver)
            22 -> SemanticsSetters.applyLabel(receiver, "Add to list")
            25 -> SemanticsSetters.applyLabel(receiver, "Add to trolley")
        }
    }

    fun applyConstraints(scope: ConstrainScope) {
        // Reached from invoke only for 14, 15, 27, 28 and the else path. Indexes 14 and 27 link
        // top and bottom, 15 and 28 link only the top, and 29 or any other index links only the
        // bottom.
        when (index) {
            14 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            15 -> scope.top.linkTo(scope.parent.top)
            27 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            28 -> scope.top.linkTo(scope.parent.top)
            else -> scope.bottom.linkTo(scope.parent.bottom)
        }
    }

    /**
     * Returns Unit for every index except 4, which returns a Boolean; the cast throws on an input
     * of the wrong type or on null.
     */
    override fun invoke(input: Any?): Any {
        when (index) {
            0 -> invoke(input as SemanticsPropertyReceiver)
            1 -> input as Throwable
            2 -> invoke(input as SemanticsPropertyReceiver)
            3 -> input as UiEvent
            4 -> {
                val item = input as LayoutItem
                // True only when the item's type equals the enum's value.
                return item.type == LayoutType.OPTIONAL_UPGRADE.value
            }

            5 -> input as String
            6 -> invoke(input as SemanticsPropertyReceiver)
            7 -> invoke(input as SemanticsPropertyReceiver)
            8 -> invoke(input as SemanticsPropertyReceiver)
            // Always adds exactly 15 items, each drawn by the shared LazyRowItems.content,
            // whatever data exists.
            9 -> (input as LazyListScope).items(15, itemContent = LazyRowItems.content)
            10 -> invoke(input as SemanticsPropertyReceiver)
            // The converted number is discarded; these branches only check that the input is a
            // Number.
            11 -> (input as Number).toInt()
            12 -> (input as Number).toFloat()
            13 -> (input as Number).toFloat()
            14 -> applyConstraints(input as ConstrainScope)
            15 -> applyConstraints(input as ConstrainScope)
            16 -> invoke(input as SemanticsPropertyReceiver)
            17 -> invoke(input as SemanticsPropertyReceiver)
            18 -> invoke(input as SemanticsPropertyReceiver)
            19 -> invoke(input as SemanticsPropertyReceiver)
            20 -> invoke(input as SemanticsPropertyReceiver)
            21 -> invoke(input as SemanticsPropertyReceiver)
            22 -> invoke(input as SemanticsPropertyReceiver)
            23 -> invoke(input as SemanticsPropertyReceiver)
            24 -> invoke(input as SemanticsPropertyReceiver)
            25 -> invoke(input as SemanticsPropertyReceiver)
            26 -> invoke(input as SemanticsPropertyReceiver)
            27 -> applyConstraints(input as ConstrainScope)
            28 -> applyConstraints(input as ConstrainScope)
            else -> applyConstraints(input as ConstrainScope)
        }
        return Unit
    }

    companion object {
        /**
         * Created once when the class is initialized; no named aliases point at them in this
         * class.
         */
        val VARIANT_0 = SemanticsLambda(0)

        val VARIANT_1 = SemanticsLambda(1)

        val VARIANT_2 = SemanticsLambda(2)

        val VARIANT_3 = SemanticsLambda(3)

        val VARIANT_4 = SemanticsLambda(4)

        val VARIANT_5 = SemanticsLambda(5)

        val VARIANT_6 = SemanticsLambda(6)

        val VARIANT_7 = SemanticsLambda(7)

        val VARIANT_8 = SemanticsLambda(8)

        val VARIANT_9 = SemanticsLambda(9)

        val VARIANT_10 = SemanticsLambda(10)

        val VARIANT_11 = SemanticsLambda(11)

        val VARIANT_12 = SemanticsLambda(12)

        val VARIANT_13 = SemanticsLambda(13)

        val VARIANT_14 = SemanticsLambda(14)

        val VARIANT_15 = SemanticsLambda(15)

        val VARIANT_16 = SemanticsLambda(16)

        val VARIANT_17 = SemanticsLambda(17)

        val VARIANT_18 = SemanticsLambda(18)

        val VARIANT_19 = SemanticsLambda(19)

        val VARIANT_20 = SemanticsLambda(20)

        val VARIANT_21 = SemanticsLambda(21)

        val VARIANT_22 = SemanticsLambda(22)

        val VARIANT_23 = SemanticsLambda(23)

        val VARIANT_24 = SemanticsLambda(24)

        val VARIANT_25 = SemanticsLambda(25)

        val VARIANT_26 = SemanticsLambda(26)

        val VARIANT_27 = SemanticsLambda(27)

        val VARIANT_28 = SemanticsLambda(28)

        val VARIANT_29 = SemanticsLambda(29)
    }
}

/*
 * Applies a nullable test tag to a Compose semantics receiver, with an integer variant choosing
 * which helper calls run and in what order. The untyped invoke forwards to the typed overload,
 * except for variant 12, which compares an OrderState title to the tag.
 */
package app.semantics

import velralix.order.OrderState
import y1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TestTagSemantics(
    val testTag: String?,
    val variant: Int,
) : (Any?) -> Any {
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0, 1 -> {
                // Only variants 0, 1 and 27 skip f when testTag is null; the other branches pass
                // null through.
                if (testTag != null) {
                    t_2.f(receiver, testTag)
                }
            }
            2, 3, 4, 5, 6, 8, 9, 10, 11, 14, 15, 16, 17, 18, 19, 21, 22, 23, 25, 26 -> {
                t_2.f(receiver, testTag)
            }
            // These variants call i before f, while variant 28 and the else branch call i after f.
            13, 20, 24, 7 -> {
                t_2.i(receiver, 0)
                t_2.f(receiver, testTag)
            }
            27 -> {
                t_2.h(receiver, 0)
                if (testTag != null) {
                    t_2.f(receiver, testTag)
                }
            }
            28 -> {
                t_2.f(receiver, testTag)
                t_2.i(receiver, 0)
            }
            else -> {
                t_2.f(receiver, testTag)
                t_2.i(receiver, 0)
            }
        }
    }

    /**
     * Variant 12 casts the argument to OrderState and returns whether its title equals testTag.
     * Every other variant casts to SemanticsPropertyReceiver and returns Unit, so a wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any {
        when (variant) {
            12 -> {
                val p = p as OrderState
                return p.title == testTag
            }
            else -> invoke(p as SemanticsPropertyReceiver)
        }
        return Unit
    }
}

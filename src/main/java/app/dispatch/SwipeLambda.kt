/*
 * Implements three one-argument callbacks chosen by kind. Kind 1 turns a swipe value into a
 * SwipeableState. Kind 2, built by the four-argument constructor, writes an accessibility
 * description. Any other kind runs compute on first and returns null.
 */
package app.dispatch

import app.animation.AnimationSpec
import app.engine.ApiListSyncRequestCompanion
import app.refinement.Refiner
import app.ui.compose2.FeatureSettings
import app.ui.compose2.SwipeStateValue
import app.ui.compose2.SwipeableState
import app.ui.compose4.Density
import app.ui.semantics.SemanticsActions
import app.ui.semantics.SemanticsPropertyReceiver

/** One lambda body per [kind]: 1 builds a swipe state, 2 sets semantics, anything else refreshes on refine. */
class SwipeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
) : Function1<Any?, Any?> {
    /**
     * Stores label, value and suffix as first, second and third, with kind 2.
     */
    constructor(
        flag: Boolean,
        label: String,
        value: Any?,
        suffix: String,
    ) : this(2, label, value, suffix, flag)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val value = p1 as SwipeStateValue
                val density = first as Density
                val animationSpec = second as AnimationSpec
                @Suppress("UNCHECKED_CAST")
                val confirmValueChange = third as (SwipeStateValue) -> Boolean
                @Suppress("UNUSED_VARIABLE")
                val baseValue = FeatureSettings.baseValue
                // Density is set after construction rather than passed in.
                val state = SwipeableState(value, animationSpec, flag, confirmValueChange)
                state.density = density
                return state
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsActions.resetSemantics(receiver, 0)
                // With flag set, label "Item", value "3" and suffix "left" give "Item, 3 left";
                // without flag the label is dropped, giving "3 left".
                SemanticsActions.setDescription(
                    receiver,
                    if (flag) {
                        (first as String) + ", " + (second as String) + " " + (third as String)
                    } else {
                        (second as String) + " " + (third as String)
                    },
                )
                return Unit
            }
            else -> {
                // The cast only checks the argument's type and throws if it is not a Refiner.
                p1 as Refiner
                (first as ApiListSyncRequestCompanion).compute()
                return null
            }
        }
    }
}

/*
 * Packs several UI callbacks into one function object. The integer kind chosen at construction
 * picks what happens to the three captured values, which are stored untyped and cast back when a
 * branch runs. The untyped invoke is the entry point: it handles list insertion and annotated-text
 * clicks itself, and passes semantics, constraint and accessibility kinds to the typed methods.
 * Each capture must hold the type its branch casts to, or the call throws ClassCastException.
 */
package app.home

import app.accessibility2.AccessibilityHelper as AccessibilityBuilder
import app.checkout.TotalBaggingInfo
import app.checkout.databinding.TrolleyHeaderBinding
import app.checkout7.asString
import android.content.res.Resources
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import app.adapter.DiffItem as DelegateItem
import kotlin.coroutines.CoroutineContext
import ixbetor.IxbeTorActionRef
import ixbetor.TrolleyStatus
import app.state.PromoEvent as TileLoadState
import app.trolley.addbutton.TrolleyIdleStates

class UiActionLambda : (Any?) -> Unit {
    val branchId: Int
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(branchId: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?) {
        this.branchId = branchId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Takes the same values as the four-value constructor, but the last two come in swapped order:
     * firstCapture, thirdCapture, then the function that is stored in secondCapture.
     */
    constructor(branchId: Int, firstCapture: Any?, thirdCapture: Any?, secondCapture: (Any?) -> Any?) {
        this.branchId = branchId
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
    }

    /**
     * Fixes the kind at 17, which has no named branch in any dispatcher.
     */
    constructor(secondCapture: (Any?) -> Any?, firstCapture: Any?, thirdCapture: CoroutineContext) {
        this.branchId = 17
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Kind 13 reaches the else branch here because it has no case of its own.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (branchId) {
            3 -> {
                // dead: nothing builds kind 3
            }

            8 -> {
                // dead: nothing builds kind 8
            }

            9 -> {
                // Kind 9 marks the node as a button and gives its click a label chosen from the
                // trolley status; for example, DISABLED reads the offline idle label. The label is
                // resolved with the captured Resources, and the click action refers to the
                // captured fragment.
                receiver.role = Role.Button
                val status = firstCapture as TrolleyStatus
                val statusLabel = when (status) {
                    TrolleyStatus.UPDATE -> TrolleyIdleStates.refreshing
                    TrolleyStatus.DISABLED -> TrolleyIdleStates.offline
                    TrolleyStatus.ADD -> TrolleyIdleStates.empty
                }
                val resources = secondCapture as Resources
                receiver.onClick(
                    label = statusLabel.getLabel(resources),
                    action = IxbeTorActionRef(thirdCapture as IxbeTorFragment, 1),
                )
            }

            11 -> {
                // dead: nothing builds kind 11
            }

            else -> {
                // dead: nothing builds kind 13
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branchId) {
            0 -> {
                // Kind 0 maps the incoming state to a list item with the captured function. It
                // inserts that item into the view model at the index held in the first element of
                // the captured pair, so a pair of (2, x) inserts at position 2.
                val state = p1 as TileLoadState
                (firstCapture as HomeViewModel).insertItem(
                    (secondCapture as (TileLoadState) -> Any?).invoke(state) as DelegateItem,
                    ((thirdCapture as Pair<*, *>).first as Number).toInt(),
                )
            }

            1 -> {
                // dead: nothing builds kind 1
            }

            2 -> {
                // Kind 2 treats the argument as a character offset. A tap at offset 5 looks for
                // annotations tagged with secondCapture that cover 5..5, and the captured callback
                // runs only if at least one is found.
                val offset = (p1 as Number).toInt()
                if ((firstCapture as AnnotatedString).getStringAnnotations(secondCapture as String, offset, offset).firstOrNull() != null) {
                    (thirdCapture as () -> Any?).invoke()
                }
            }

            // The argument is cast before forwarding, so a receiver of the wrong type throws
            // before any branch runs.
            3, 8, 9, 11, 13 -> invoke(p1 as SemanticsPropertyReceiver)

            4, 6, 16 -> constrain(p1 as ConstrainScope)

            5 -> {
                // dead: nothing builds kind 5
            }

            7 -> {
                // dead: nothing builds kind 7
            }

            10 -> {
                // dead: nothing builds kind 10
            }

            12 -> {
                // dead: nothing builds kind 12
            }

            14, 15 -> setAccessibility(p1 as AccessibilityBuilder)

            else -> {
                // dead: nothing builds kind 17 (the coroutine-context constructor) or any other kind that reaches here
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun constrain(scope: ConstrainScope) {
        when (branchId) {
            4 -> {
                // dead: nothing builds kind 4
            }

            6 -> {
                // dead: nothing builds kind 6
            }

            else -> {
                // dead: nothing builds kind 16
            }
        }
    }

    fun setAccessibility(builder: AccessibilityBuilder) {
        when (branchId) {
            14 -> {
                // dead: nothing builds kind 14
            }

            else -> {
                // Kind 15 sets the description to the resolved bagging label, a comma and space,
                // then the bag count currently shown in the header; a count of 3 gives the label
                // followed by ", 3".
                val label = (firstCapture as TotalBaggingInfo).baggingLabel
                val resources = (secondCapture as CheckoutFragment).resources
                builder.setContent(label.asString(resources) + ", " + (thirdCapture as TrolleyHeaderBinding).bagCountAmount.text)
            }
        }
    }
}

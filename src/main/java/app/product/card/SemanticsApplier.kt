/*
 * Applies Compose semantics to a receiver through t_2 calls chosen by kind, wrapping invoke in
 * ActionWrapper, CartLambdaWithIndex or SemanticsClickAction.
 */
package app.product.card

import app.actions.ActionWrapper
import app.ui.cart.CartLambdaWithIndex
import app.ui.semantics.SemanticsClickAction
import y1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsApplier(val kind: Int, val label: String?, val invoke: (() -> Unit)?): (SemanticsPropertyReceiver) -> Unit {

    /**
     * This constructor fixes kind at 2, which takes the else branch.
     */
    constructor(label: String?, invoke: (() -> Unit)?) : this(2, label, invoke)

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // In the else branch a null invoke means nothing is applied; kinds 0 and 1 always make
        // their calls.
        when(kind) {
            0 -> {
                t_2.i(receiver, 0)
                t_2.f(receiver, label)
                t_2.e(receiver, null, ActionWrapper(7, invoke))
            }
            1 -> {
                t_2.h(receiver, 1)
                t_2.e(receiver, label, CartLambdaWithIndex(28, invoke))
            }
            else -> invoke?.let { t_2.e(receiver, label, SemanticsClickAction(1, it)) }
        }
    }
}

/*
 * Wraps a two-argument callback as a no-argument action for item.productId, where action sets the
 * second argument. Action 0 sends true and returns Unit. Action 1 sends the inverse of
 * item.isChecked, and any other value sends false; both of these return true.
 */
package app.checkout.ui4

import app.shoppinglist5.NonProduct

class ToggleActionLambda(
    val onResult: (Any?, Any?) -> Unit,
    val item: NonProduct,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                val id = item.productId
                onResult(id, true)
                return Unit
            }
            1 -> return invokeWithResult()
            else -> return invokeWithResult()
        }
    }

    /**
     * This method checks action again. Called directly with action 0, it takes the else branch and
     * sends false, not true.
     */
    fun invokeWithResult(): Boolean {
        when (action) {
            1 -> {
                onResult(item.productId, !item.isChecked)
                return true
            }
            else -> {
                onResult(item.productId, false)
                return true
            }
        }
    }
}

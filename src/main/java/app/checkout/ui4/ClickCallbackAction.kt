/*
 * Wraps a one-argument click callback so it can run with no arguments, always passing
 * item.productId. Action 0 returns true, and any other action returns Unit.
 */
package app.checkout.ui4

import app.shoppinglist5.NonProduct

class ClickCallbackAction(
    val onClick: (Any?) -> Unit,
    val item: NonProduct,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                onClick(item.productId)
                return true
            }
            else -> {
                onClick(item.productId)
                return Unit
            }
        }
    }
}

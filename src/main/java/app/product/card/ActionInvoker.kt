/*
 * Wraps an item action and its item as a no-argument callback; every kind value, including unknown
 * ones, calls action(item).
 */
package app.product.card

import app.listing.adapter.ProductDelegateItem

class ActionInvoker(
    val action: (ProductDelegateItem) -> Unit,
    val item: ProductDelegateItem,
    val kind: Int
): () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> action(item)
            1 -> action(item)
            2 -> action(item)
            else -> action(item)
        }
    }
}

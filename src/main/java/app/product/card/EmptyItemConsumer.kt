/*
 * Item callback that accepts any ProductDelegateItem and does nothing.
 */
package app.product.card

import app.listing.adapter.ProductDelegateItem

object EmptyItemConsumer: (ProductDelegateItem) -> Unit {
    override fun invoke(item: ProductDelegateItem) {}
}

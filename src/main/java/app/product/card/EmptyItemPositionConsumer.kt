/*
 * Callback taking an item and its position that ignores both.
 */
package app.product.card

import app.listing.adapter.ProductDelegateItem

object EmptyItemPositionConsumer: (ProductDelegateItem, Int) -> Unit {
    override fun invoke(item: ProductDelegateItem, position: Int) {}
}

/*
 * Callback taking a ProductItemSource that ignores it and does nothing.
 */
package app.product.card

import product.item.ProductItemSource

object EmptyItemGroupConsumer: (ProductItemSource) -> Unit {
    override fun invoke(source: ProductItemSource) {}
}

/*
 * Calls onPriceText with the product's price label and unit price label, read from
 * pricingModel.details.pricing when invoked. A null pricing or label becomes an empty string, and
 * both kind branches do the same.
 */
package app.product.card

import product.item.ProductSourceModel

class PriceTextAction(
    val onPriceText: (String, String) -> Unit,
    val product: ProductSourceModel,
    val kind: Int
): () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val priceText = product.pricingModel.details.pricing?.priceLabel ?: ""
                val unitPriceText = product.pricingModel.details.pricing?.unitPriceLabel ?: ""
                onPriceText(priceText, unitPriceText)
            }

            else ->  {
                val priceText = product.pricingModel.details.pricing?.priceLabel ?: ""
                val unitPriceText = product.pricingModel.details.pricing?.unitPriceLabel ?: ""
                onPriceText(priceText, unitPriceText)
            }
        }
    }
}

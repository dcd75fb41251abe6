package productdetails2

import com.dorredor.android.core_models.product.Product

/**
 * One-off events of the product details screen.
 */
sealed class ProductDetailUiEvent {
    /** An action button of the product was used; actionName is the button's label. */
    data class ProductAction(val product: Product, val actionName: String?) : ProductDetailUiEvent()

    /** The product whose similar items are loading (or null) and the products known to have none. */
    data class ShopSimilar(val selected: Long?, val similar: Set<Long>) : ProductDetailUiEvent()
}

package app.trolley.checkout

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import localtrolley.getDisplayCount

/**
 * The body of app.shopping5.MultiCaseSuspendLambda's kind 5 (its else branch), which only
 * CheckoutErrorReviewViewModel builds: the failed validations with each product's quantity taken
 * from the live trolley.
 */
class TrolleyQuantityMerge : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val failedValidations = first as List<FailedValidation>
        val trolleyItems = second as List<TrolleyItem>
        // If several trolley items share a productId, the last one in the list wins.
        val trolleyItemsById = trolleyItems.associateBy { it.productId }
        // Prefer the quantity currently in the trolley over the one reported by validation.
        return failedValidations.map { failedValidation ->
            failedValidation.copy(
                products = failedValidation.products.map { errorProduct ->
                    val trolleyItem = trolleyItemsById[errorProduct.id]
                    // Products with no matching trolley item keep their reported qty.
                    CheckoutErrorProduct(
                        trolleyItem?.getDisplayCount() ?: errorProduct.qty,
                        errorProduct.recommendedQty,
                        errorProduct.id,
                        errorProduct.itemId,
                        errorProduct.brand,
                        errorProduct.name,
                        errorProduct.size,
                        errorProduct.message,
                        errorProduct.imageUris,
                    )
                },
            )
        }
    }
}

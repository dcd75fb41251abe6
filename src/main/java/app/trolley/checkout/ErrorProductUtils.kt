@file:JvmName("ErrorProductUtils")

package app.trolley.checkout

import com.dorredor.android.core_models.checkout.FailedValidation
import app.trolley.repository.TrolleyItemWriter

/**
 * Throws IndexOutOfBoundsException when index is outside failedValidations. Products that are not
 * resolved are set to quantity 0, one write at a time. An empty list writes nothing.
 */
suspend fun processErrorProducts(
    failedValidations: List<FailedValidation>,
    index: Int,
    itemWriter: TrolleyItemWriter,
) {
    val products = failedValidations[index].products
    for (p in products) {
        if (!p.isResolved())
            itemWriter.updateQuantity(p.id, p.itemId, 0)
    }
}

/**
 * Same walk, but products that are not removed are written with their own qty.
 */
suspend fun processErrorProductsWithQuantity(
    failedValidations: List<FailedValidation>,
    index: Int,
    itemWriter: TrolleyItemWriter,
) {
    val products = failedValidations[index].products
    for (p in products) {
        if (!p.isRemoved())
            itemWriter.updateQuantity(p.id, p.itemId, p.qty)
    }
}

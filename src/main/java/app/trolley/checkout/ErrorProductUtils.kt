@file:JvmName("ErrorProductUtils")

package app.trolley.checkout

import com.dorredor.android.core_models.checkout.FailedValidation
import com.medallia.digital.mobilesdk.r4_2
import app.trolley.repository.TrolleyItemWriter

/**
 * Throws IndexOutOfBoundsException when index is outside failedValidations. Products failing the
 * r4_2.c0 check are set to quantity 0, one write at a time. An empty list writes nothing.
 */
suspend fun processErrorProducts(
    failedValidations: List<FailedValidation>,
    index: Int,
    itemWriter: TrolleyItemWriter,
) {
    val products = failedValidations[index].products
    for (p in products) {
        if (!r4_2.c0(p))
            itemWriter.updateQuantity(p.id, p.itemId, 0)
    }
}

/**
 * Same walk, but products failing r4_2.d0 are written with their own qty.
 */
suspend fun processErrorProductsWithQuantity(
    failedValidations: List<FailedValidation>,
    index: Int,
    itemWriter: TrolleyItemWriter,
) {
    val products = failedValidations[index].products
    for (p in products) {
        if (!r4_2.d0(p))
            itemWriter.updateQuantity(p.id, p.itemId, p.qty)
    }
}

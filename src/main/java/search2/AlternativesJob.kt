/*
 * Requests alternatives for one product in a store through the repository's API, sending the
 * quantity as a single-element string list.
 */
package search2

import com.dorredor.android.capp_network.bff_domain.api.models.ViewAlternativesRequest

class AlternativesJob(
    private val repository: ProductRepository,
    private val storeId: String,
    private val productId: String,
    private val quantity: Long
) {

    suspend fun run() = repository.api.viewAlternatives(
        storeId,
        productId,
        ViewAlternativesRequest(listOf(quantity.toString()))
    )
}

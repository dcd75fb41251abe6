/*
 * Converts an app-level trolley update request into the API's request model and sends it for one
 * trolley. The caller receives whatever the API's updateTrolley returns.
 */
package app.trolley5

import app.auth2.TokenType
import app.trolley.UpdateTrolleyRequest
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyRequest
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyRequestItem

/**
 * Coroutine to send an [ApiUpdateTrolleyRequest] to the API and return the API's response.
 */
class TrolleyUpdateCall(
    private val repository: TrolleyRepositoryImpl,
    private val trolleyId: String,
    private val updateRequest: UpdateTrolleyRequest
) {
    /**
     * The return type is inferred from updateTrolley. Items are copied one to one and in the same
     * order, keeping trolley item id, product id and quantity. Exceptions from the call are not
     * caught and reach the caller.
     */
    suspend operator fun invoke() = run {
        // A. Map
        val apiRequest = ApiUpdateTrolleyRequest(
            items = updateRequest.items.map { item ->
                ApiUpdateTrolleyRequestItem(
                    trolleyItemId = item.trolleyItemId,
                    productId = item.productId,
                    itemQty = item.itemQty
                )
            }
        )

        // B. Call
        repository.api.updateTrolley(trolleyId, apiRequest, TokenType.COLES_ACCESS_TOKEN)
    }
}

/*
 * Sends a collectables opt status update for a checkout and folds the reply into
 * UpdateCollectablesOptStatus, whose first part is the error and second the success. Only one of
 * the two is filled.
 */
package app.checkout6

import app.auth2.TokenType
import app.consent.OptStatus
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiCollectablesOptStatusRequest
import com.dorredor.android.core_models.checkout.order_confirm.UpdateCollectablesOptStatus

suspend inline fun updateCollectablesOptStatusCoroutine(
    repo: CheckoutRepositoryImpl,
    checkoutId: String,
    correlationId: String,
    defaultShippingInfo: String,
    lastKnownShippingInfo: String
): UpdateCollectablesOptStatus {
    // The request carries the correlation id and then both shipping infos, in that order.
    val apiRequest = ApiCollectablesOptStatusRequest(correlationId, defaultShippingInfo, lastKnownShippingInfo)
    val api = repo.api.updateOptStatus(checkoutId, apiRequest, TokenType.COLES_ACCESS_TOKEN)

    val success = api.success
    return if (success != null) {
        UpdateCollectablesOptStatus(
            null,
            UpdateCollectablesOptStatus.UpdateStatusSuccess(
                OptStatus.fromApiStatus(success.customerOptStatus),
                success.qty,
                success.collectableName,
                success.message
            )
        )
    } else {
        // A reply with neither side set also lands here, and a missing message becomes an empty
        // string.
        UpdateCollectablesOptStatus(
            UpdateCollectablesOptStatus.UpdateStatusError(api.error?.message ?: ""),
            null
        )
    }
}

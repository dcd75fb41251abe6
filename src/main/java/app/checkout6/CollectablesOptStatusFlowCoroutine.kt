package app.checkout6

import app.results.suspendFlatMap
import com.dorredor.android.core_models.checkout.order_confirm.UpdateCollectablesOptStatus

// Runs the opt status update as a Result and chains the follow-up handling on success
suspend inline fun collectablesOptStatusFlowCoroutine(
    repo: CheckoutRepositoryImpl,
    defaultShippingInfo: String,
    currentOptInStatus: String,
    lastKnownOptInStatus: String,
    methodType: String
) = runCatching {
    // An error response still returns normally with its error part set, so the handler below also
    // receives error results, not only successful updates.
    updateCollectablesOptStatusCoroutine(
        repo,
        defaultShippingInfo,
        currentOptInStatus,
        lastKnownOptInStatus,
        methodType
    )
}.suspendFlatMap { status ->
    handleOptStatusResultCoroutine(repo, status)
}

// The update is the call's value whether the server set its success or its error part
fun handleOptStatusResultCoroutine(
    repo: CheckoutRepositoryImpl,
    status: UpdateCollectablesOptStatus
): Result<UpdateCollectablesOptStatus> = Result.success(status)

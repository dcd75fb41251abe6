package app.checkout6

import androidx.room.migration.bundle.a_2
import app.results.suspendFlatMap

// Runs the opt status update as a Result and chains the follow-up handling on success
suspend inline fun collectablesOptStatusFlowCoroutine(
    repo: CheckoutRepositoryImpl,
    defaultShippingInfo: String,
    currentOptInStatus: String,
    lastKnownOptInStatus: String,
    methodType: String
) = a_2.j2 {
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

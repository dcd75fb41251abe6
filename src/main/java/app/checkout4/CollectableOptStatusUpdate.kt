/*
 * Switches the order's collectable opt status to the requested value and mirrors each step of that
 * round trip in the view model's state flow. It first maps the current opt view state to an
 * OptStatus and stops if it already matches. Otherwise it shows a loading state and asks the
 * collectables use case to start the checkout flow. A reply carrying a success payload replaces
 * the loading state with an opted-in, not-eligible or opted-out state. An error payload or a
 * failed result is tracked in analytics and passed to the view model's changeOptStatus together
 * with a user-facing message.
 */
package app.checkout4

import app.consent.OptStatus
import checkout.model.UICollectables
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.update

internal suspend fun changeCollectableOptStatus(
    viewModel: OrderSummaryViewModel,
    optStatus: OptStatus
) {
    // Without a collectable on the order summary there is nothing to change, so the call returns
    // before any state update.
    val collectable = viewModel.checkoutOrderSummary.collectableItem ?: return
    // Both opted-in states count as OPTED_IN, and a missing opt view state gives null. A loading
    // or any other state gives UNKNOWN, which never equals OPTED_IN or OPTED_OUT, so a request
    // made while loading still goes through.
    val currentOptStatus = when (viewModel.stateFlow.value.collectablesOptViewState) {
        null -> null
        is OptedInState -> OptStatus.OPTED_IN
        is OptedInButNotEligibleState -> OptStatus.OPTED_IN
        is OptedOutState -> OptStatus.OPTED_OUT
        else -> OptStatus.UNKNOWN
    }
    // For example, a view in OptedOutState with a request for OPTED_OUT returns here without any
    // network call.
    if (currentOptStatus == optStatus) return
    // requireNotNull throws IllegalArgumentException inside the update if the state's summary has
    // lost its collectable, even though checkoutOrderSummary still had one.
    viewModel.stateFlow.update {
        val collectableName = it.summary.collectableItem?.collectableName
        requireNotNull(collectableName) { "Collectable should be available when changing opt status -> loading" }
        it.copy(collectablesOptViewState = LoadingState(collectableName))
    }

    // The message is built before the call so that both the error-payload path and the failure
    // path show the same text; the opt-out text is chosen only for OPTED_OUT.
    val errorMessage = viewModel.resourceProvider.getString(
        if (optStatus == OptStatus.OPTED_OUT) R.string.trolley_section_collectables_opt_out_error
        else R.string.trolley_section_collectables_opt_in_error,
        collectable.collectableName
    )

    viewModel.collectablesUseCase.startCheckoutFlow(
        segmentId = collectable.customerSegmentId,
        collectableName = collectable.collectableName,
        optStatus = optStatus
    ).fold(
        onSuccess = {
            val optIn = it.success
            if (optIn != null) {
                // A successful reply is mapped on its status and quantity: OPTED_IN with qty 0
                // becomes OptedInButNotEligibleState, while OPTED_IN with qty 3 becomes
                // OptedInState. Any other status keeps a loading state under the reply's
                // collectable name.
                viewModel.stateFlow.update { state ->
                    val collectableState = UICollectables(
                        optIn.qty,
                        optIn.collectableName,
                        null,
                        optIn.customerOptStatus == OptStatus.OPTED_IN
                    )
                    val newState = when {
                        optIn.customerOptStatus == OptStatus.OPTED_IN && optIn.qty == 0 -> OptedInButNotEligibleState(
                            collectableState
                        )

                        optIn.customerOptStatus == OptStatus.OPTED_IN -> OptedInState(
                            collectableState
                        )

                        optIn.customerOptStatus == OptStatus.OPTED_OUT -> OptedOutState(
                            collectableState
                        )

                        else -> LoadingState(optIn.collectableName)
                    }
                    state.copy(collectablesOptViewState = newState)
                }
                // Returning here means a reply with a success payload is never treated as an
                // error, even if it also carries one.
                return
            }

            val backendErrorMessage = it.error?.message
            val displayErrorMessage = if (!backendErrorMessage.isNullOrEmpty()) {
                backendErrorMessage
            } else {
                errorMessage
            }

            viewModel.orderSummaryAnalytics.trackCollectiblesError(
                displayErrorMessage
            )
            viewModel.changeOptStatus(displayErrorMessage, optStatus == OptStatus.OPTED_OUT)
        },
        onFailure = {
            viewModel.orderSummaryAnalytics.trackCollectiblesError(
                errorMessage
            )
            viewModel.changeOptStatus(errorMessage, optStatus == OptStatus.OPTED_OUT)
        }
    )
}

/*
 * Fetches a token from the SSO use case and, on success, emits it as the payment link and clears
 * the loading flags and dialog. On failure it passes the error to the view model's failure
 * handling with a retry that reloads the summary. A link-out analytics action is recorded only
 * when the summary has no payment method yet.
 */
package app.checkout4

import app.checkout4.OrderSummaryViewModel as CheckoutViewModel2
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import kotlinx.coroutines.flow.update

class AddPaymentLinkCoroutine(private val viewModel: CheckoutViewModel2) {

    suspend operator fun invoke() {
        // Setting dialog to null here closes any open dialog before the token request starts.
        viewModel.stateFlow.update { it.copy(isRetrievingPaymentUrl = true, dialog = null) }
        val result = viewModel.ssoUseCase.fetchToken()
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            viewModel.handleFailure(throwable) {
                viewModel.loadSummary()
            }
        } else {
            val link = result.getOrThrow()
            viewModel.stateFlow.update {
                it.copy(isFullScreenLoading = false, isRetrievingPaymentUrl = false, dialog = null)
            }

            viewModel.events.emit(PaymentUpdate(link))

            // The check reads the state as it is after the update above, so only the payment
            // method decides whether the event is tracked.
            if (viewModel.stateFlow.value.summary.paymentMethod == null) {
                val orderSummaryAnalytics = viewModel.orderSummaryAnalytics
                orderSummaryAnalytics.tracker.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:order-summary:add-payment-method",
                        mapOf(
                            "colesapp.event.selectLinkOut" to 1,
                            "colesapp.dim.LinkOutURL" to link,
                            "colesapp.dim.LinkOutText" to "Add Payment Method"
                        )
                    )
                )
            }
        }
    }
}

/*
 * Records a call-store analytics action, then sends an AttemptToDial event with the store phone
 * number on the view model's channel if the loaded transaction has one.
 */
package app.transactionhistory.details

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.locationtracking.LoadedResult
import app.transactions.AttemptToDial
import app.transactions.UITransactionDetails

class CallStoreTrackingCoroutine(
    private val viewModel: TransactionDetailsViewModel,
) {
    suspend operator fun invoke() {
        // The event is tracked even when the state is not loaded or there is no phone number, so
        // nothing is dialled.
        viewModel.analytics.appAnalytics.trackEvent(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:transaction-history:details:call-store",
                mapOf(
                    "colesapp.event.storeFinderCallStore" to 1,
                ),
            ),
        )
        (viewModel.itemsState.value as? LoadedResult<UITransactionDetails>)?.data?.storePhoneNumber?.let {
            viewModel.itemsChannel.send(AttemptToDial(it))
        }
    }
}

/*
 * Wraps the chosen payment method in a TransactionHistoryDetailsMetaDataNavigationItem and sends
 * it as a Navigate event on the view model's items channel.
 */
package app.transactionhistory.details

import app.transactions.Navigate
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem

class NavigateToMetaDataCoroutine(
    private val viewModel: TransactionDetailsViewModel,
    private val paymentMethod: TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod,
) {
    suspend operator fun invoke() {
        viewModel.itemsChannel.send(
            Navigate(
                TransactionHistoryDetailsMetaDataNavigationItem(paymentMethod),
            ),
        )
    }
}

/*
 * Handles a payment-method click by launching, in viewModelScope, the coroutine that navigates to
 * that method's metadata; invoke returns before navigation runs.
 */
package app.transactionhistory.details

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem
import kotlinx.coroutines.launch

class PaymentMethodClickFunction(
    private val viewModel: TransactionDetailsViewModel,
) {
    operator fun invoke(method: TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod) {
        viewModel.viewModelScope.launch { NavigateToMetaDataCoroutine(viewModel, method)() }
    }
}

package app.transactionhistory.details

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem.TransactionHistoryDetailsMetaDataBundle
import com.dorredor.android.transactionHistory.details.PaymentMethodViewState

/**
 * Holds the payment method that the receipt handed over; the page only shows it, so nothing is
 * loaded.
 */
class PaymentMethodViewModel(bundle: TransactionHistoryDetailsMetaDataBundle) : ViewModel() {
    val uiState: State<PaymentMethodViewState> = mutableStateOf(PaymentMethodViewState(bundle.paymentMethod))
}

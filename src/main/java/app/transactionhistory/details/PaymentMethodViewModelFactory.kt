package app.transactionhistory.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem.TransactionHistoryDetailsMetaDataBundle

/** Builds the payment-details view model of the payment method in the bundle. */
class PaymentMethodViewModelFactory(
    private val bundle: TransactionHistoryDetailsMetaDataBundle,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentMethodViewModel(bundle) as T
}

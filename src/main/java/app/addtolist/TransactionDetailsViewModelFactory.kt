/*
 * Creates TransactionDetailsViewModel for any requested class, taking only the transaction id from
 * the bundle and passing the analytics and repository objects through. The flag provider is
 * accepted but not handed on, and the unchecked cast holds only when that view model or a
 * supertype is asked for.
 */
package app.addtolist

import analytics.AppAnalytics
import analytics.TransactionHistoryAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ixtevel.FeatureFlagProvider
import app.transactions2.TransactionsRepository
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsViewPurchasesItem.TransactionHistoryDetailsViewPurchasesBundle

class TransactionDetailsViewModelFactory(
    private val bundle: TransactionHistoryDetailsViewPurchasesBundle,
    private val tracking: TransactionHistoryAnalytics,
    private val repository: TransactionsRepository,
    private val analytics: AppAnalytics,
    // The screen reads no flags.
    @Suppress("UNUSED_PARAMETER") localeStore: FeatureFlagProvider,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TransactionDetailsViewModel(bundle.transactionId, tracking, repository, analytics) as T
}

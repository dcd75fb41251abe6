/*
 * Creates a TransactionDetailsViewModel from the bundle and the six dependencies held here. The
 * view model begins loading its transaction as soon as it is constructed.
 */
package app.transactionhistory.details

import analytics.TransactionHistoryAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coroutine5.SydarexRepository
import app.locationtracking.StringResolver
import app.profile.ProfileRepository
import app.purchased.SendListToTrolleyUseCase
import app.transactions2.TransactionsDataSource
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem

/** Builds the details view model of the transaction in the bundle. */
class TransactionDetailsViewModelFactory(
    private val bundle: TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle,
    private val transactionsSource: TransactionsDataSource,
    private val sydarexUseCase: SydarexRepository,
    private val strings: StringResolver,
    private val analytics: TransactionHistoryAnalytics,
    private val profileRepository: ProfileRepository,
    private val sendItemsToTrolley: SendListToTrolleyUseCase,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked and the cast is unchecked, so a request for any other class
     * still gets this view model, and the mismatch shows up only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TransactionDetailsViewModel(bundle, transactionsSource, sydarexUseCase, strings, analytics, profileRepository, sendItemsToTrolley) as T
}

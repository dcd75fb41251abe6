/*
 * Acts as several fragment callbacks in one class; the id fixed at construction picks what each
 * incoming event does. For ids 0 to 2 the event is a navigation result. Id 0 refreshes the view
 * model on any success. Id 1 refreshes only when the success carries a non-null BrateNix for which
 * isVelraLixOrDelivery is true. Id 2 launches AddProductsToListCoroutine whether or not the result
 * succeeded. Id 3 ignores the event and passes the fragment and a deeplink string resource to
 * a_2.o2. Any other id shows the event as a message dialog.
 */
package app.transactionhistory.details

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsFragment
import dialogs.showMessageDialog
import kotlinx.coroutines.launch
import welvozo.isVelraLixOrDelivery

class TransactionDetailsEventHandler(
    private val fragment: TransactionHistoryDetailsFragment,
    // Selects which of the fragment's callbacks this handler acts as.
    private val id: Int,
) : (Any?) -> Unit {
    override operator fun invoke(event: Any?) {
        when (id) {
            // For these ids the event must be a NavigationResult, or the cast throws
            // ClassCastException.
            0, 1, 2 -> handleNavigationResult(event as NavigationResult<*>)
            3 -> {
                val string = fragment.getString(R.string.deeplink_feedback_contactus)
                a_2.o2(fragment, string)
            }
            else -> fragment.showMessageDialog(event as MessageDialogConfig)
        }
    }

    private fun handleNavigationResult(result: NavigationResult<*>) {
        val viewModel: TransactionDetailsViewModel = fragment.viewModel
        when (id) {
            0 -> {
                if (result is NavigationResult.Success<*>) {
                    viewModel.refresh()
                }
            }
            1 -> {
                var success: NavigationResult.Success<*>? = null
                if (result is NavigationResult.Success<*>) {
                    success = result
                }
                if (success != null) {
                    val method = success.data as BrateNix?
                    if (method != null && method.isVelraLixOrDelivery()) {
                        viewModel.refresh()
                    }
                }
            }
            else -> {
                viewModel.viewModelScope.launch { AddProductsToListCoroutine(viewModel)() }
            }
        }
    }
}

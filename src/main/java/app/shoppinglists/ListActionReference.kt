/*
 * Runs one of several fixed actions when invoked with no arguments, chosen by callbackIndex, and
 * casts origin to the view model that action needs. Indexes 0 and 1 expect a
 * SuggestedListsViewModel, and every other index expects a ShoppingListsViewModel. A wrong origin
 * type throws ClassCastException. Indexes 2 and up start their suspend work in the view model's
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
package app.shoppinglists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType

class ListActionReference(
    private val callbackIndex: Int,
    private val origin: ViewModel,
) : () -> Unit {

    override fun invoke() {
        when (callbackIndex) {
            0 -> {
                val analytics = (origin as SuggestedListsViewModel).analytics
                analytics.tracker.track(
                    AnalyticsEvent(AnalyticsEventType.STATE, "colesapp:suggested-lists", null)
                )
            }
            // This only hides the expiry error by writing false; nothing here sets it back to
            // true.
            1 -> (origin as SuggestedListsViewModel).expiryErrorVisible.value = false
            2 -> {
                val viewModel = origin as ShoppingListsViewModel
                viewModel.analytics.tracker.track(
                    AnalyticsEvent(AnalyticsEventType.STATE, "colesapp:lists:create-new-list", null)
                )
                // The analytics event is tracked first and synchronously, before list creation is
                // even launched.
                viewModel.viewModelScope.launch { viewModel.createNewList() }
            }
            3 -> {
                val viewModel = origin as ShoppingListsViewModel
                viewModel.viewModelScope.launch { viewModel.changeBrateNix() }
            }
            else -> {
                // Any index other than 0 to 3 lands here, so a negative index also dismisses the
                // log-in prompt.
                val viewModel = origin as ShoppingListsViewModel
                viewModel.viewModelScope.launch { viewModel.dismissLogInPrompt() }
            }
        }
    }
}

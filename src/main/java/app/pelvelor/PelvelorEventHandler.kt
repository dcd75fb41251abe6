/*
 * Handles a one-argument event in one of three ways, chosen by kind: navigating the fragment to a
 * screen, showing a short snackbar over the activity's content view, or reacting to a trolley
 * queue update in the view model. On success, the trolley path can queue a partial-success
 * snackbar and always sends EmptyEffect. On any other state it logs an error analytics event,
 * marks the trolley error status and stops the loading state. An argument of the wrong type fails
 * with ClassCastException.
 */
package app.pelvelor

import android.view.View
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.locationtracking.LoadedResult
import app.trolley.TrolleyUpdateStatus
import app.ui.effects.QuantityText
import app.ui.helpers.navigate
import app.navigation.ScreenArguments
import app.ui.effects.UiText
import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.pelvelor.PelvelorFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kind selects both types. Kind 0 takes a fragment and a ScreenArguments, kind 1 a fragment and a
 * UiText, and any other kind a PelvelorViewModel and a TrolleyQueueUpdateState.
 */
class PelvelorEventHandler(
    private val kind: Int,
    private val receiver: Any,
) : (Any?)->Unit {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> with (receiver as PelvelorFragment) {
                // The request code, extras and params of ScreenArguments are passed unchanged to
                // navigate.
                val item = p1 as ScreenArguments
                navigate(item.requestCode, item.extras, item.params)
            }
            1 -> {
                val text = p1 as UiText
                val fragment = receiver as PelvelorFragment
                val view = fragment.requireActivity().findViewById<View>(android.R.id.content)
                // If no view with the content id is found, the message is dropped without any
                // error.
                if (view != null) {
                    Snackbar.make(view, text.resolve(fragment.requireContext()), Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> (receiver as PelvelorViewModel).handleTrolleyUpdated(p1 as TrolleyQueueUpdateState)
        }
    }

    /**
     * This runs inside _stateFlow.run, so a bare value is the current UI state.
     */
    private fun PelvelorViewModel.handleTrolleyUpdated(state: TrolleyQueueUpdateState) {
        _stateFlow.run {
            when (state) {
                is TrolleyQueueUpdateState.TrolleyUpdateSuccess -> {
                    val failedItemQuantities = state.failedList
                    if (failedItemQuantities.isNotEmpty()) {
                        // The wording depends on the loaded state: while it is still loading, the
                        // add-to-trolley plural is used, and otherwise the update plural is used.
                        // For example, 2 failed items pick that plural with a count of 2. A state
                        // that is not loaded counts as not loading.
                        val snackBarText = if ((value as? LoadedResult<PelvelorSuccess>)?.value?.isLoading == true) QuantityText(R.plurals.pelvelor_add_to_trolley_partial_success, failedItemQuantities.size)
                        else QuantityText(R.plurals.pelvelor_update_to_trolley_partial_success, failedItemQuantities.size)
                        viewModelScope.launch { _events.send(SnackBarEffect(snackBarText)) }
                    }
                    // EmptyEffect is sent on every success, whether or not any items failed.
                    viewModelScope.launch { _events.send(EmptyEffect) }
                }

                else -> {
                    // Log trolley analytics event.
                    val errorTypeString = when(state) {
                        is TrolleyQueueUpdateState.TrolleyUpdateNetworkError -> "Network error"
                        else -> "Generic error"
                    }
                    // Network errors are labelled "Network error" and every other non-success
                    // state "Generic error". errorDisplayed is always 1.
                    pelvelorPromoAnalytics.tracker.track(
                        AnalyticsData(
                            kind = AnalyticsKind.ACTION,
                            name = "colesapp:pelvelor-specials:add-to-trolley:error",
                            dimensions = mapOf(
                                "colesapp.dim.errorType" to errorTypeString,
                                "colesapp.event.errorDisplayed" to 1,
                            )
                        )
                    )
                    // This flag is set even when the state is not a LoadedResult. The state update
                    // below runs only for a LoadedResult.
                    onTrolleyError = TrolleyUpdateStatus.FAILED
                    (value as? LoadedResult<PelvelorSuccess>)?.let {
                        // The new state is copied from the snapshot captured just above, with
                        // isLoading cleared and the failing update state stored.
                        _stateFlow.update { stateValue ->
                            LoadedResult(
                                it.value.copy(isLoading = false, trolleyUpdateState = state)
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Clears the trolley through clearTrolleyUseCase, tracking the tap and, on success, a
 * cleared-state event. The loading flag and the trolley reopening are launched in viewModelScope,
 * not awaited. A failure goes to handleCheckoutError and skips the post-clear update, the success
 * analytics and the clear-success visibility event.
 */
package app.trolley7

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.result.CommonError
import app.trolley.repository.TrolleyFetcher
import com.dorredor.android.core_usecase.handlers.TrolleyUpdateState
import kotlinx.coroutines.launch

suspend fun clearTrolleyCoroutine(viewModel: TrolleyViewModel) {

    (viewModel.trolleyAnalytics.analyticsTracker as AnalyticsTracker).track(
        AnalyticsData(
            AnalyticsKind.ACTION,
            "colesapp:trolley:clear-trolley",
            null
        )
    )

    viewModel.viewModelScope.launch { viewModel.loadingFlow.value = TrolleyScreenState.Loading(true) }

    // The cast throws unless the use case is a TrolleyFetcher.
    val error = (viewModel.clearTrolleyUseCase as TrolleyFetcher).fetchTrolley().exceptionOrNull()

    // Launched before the error check, so the trolley reopens on both success and failure.
    viewModel.viewModelScope.launch { viewModel.openTrolleyCoroutine() }

    if (error != null) {
        viewModel.handleCheckoutError(error)
        return
    }

    viewModel.updateTrolleyAfterClear()
    (viewModel.trolleyAnalytics.analyticsTracker as AnalyticsTracker).track(
        AnalyticsData(
            AnalyticsKind.STATE,
            "colesapp:trolley:trolley-cleared",
            mapOf("colesapp.event.deleteTrolley" to 1)
        )
    )
    viewModel.trolleyUpdateNotifier.visibilityEvents.emit(
        TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyClearSuccess
    )

}

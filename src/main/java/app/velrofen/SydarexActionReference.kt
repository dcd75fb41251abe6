package app.velrofen

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// actionId picks the view model action this reference stands for
private class SydarexActionRef(
    private val viewModel: SydarexUnlinkViewModel,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Ids 1 and 4 both emit RetryEvent. Id 6 only closes the dialog, while 7 and any other id
        // also switch to loading and emit SignInEvent.
        when (actionId) {
            0 -> viewModel.showDialog(true, UiState.DialogKind.SydarexOfferUnlink)
            1 -> viewModel.viewModelScope.launch { viewModel.navigationChannel.emit(NavigationAction.RetryEvent) }
            2 -> {
                viewModel.viewModelScope.launch { viewModel.navigationChannel.emit(NavigationAction.DismissEvent) }
                viewModel.sydarexAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:more:sydarex:your-offers", null)
                )
            }
            3 -> {
                // The emit runs in a launched coroutine, so tracking below does not wait for it.
                viewModel.viewModelScope.launch { viewModel.navigationChannel.emit(NavigationAction.ShowYourPurchases) }
                viewModel.sydarexAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:more:sydarex:bought-before", null)
                )
            }
            4 -> viewModel.viewModelScope.launch { viewModel.navigationChannel.emit(NavigationAction.RetryEvent) }
            5 -> {
                // Analytics are sent only when the current state is a PageDialogState; any other
                // state sends nothing.
                val sydarex = (viewModel._uiState.value as? UiState.PageDialogState)?.pageContent
                if (sydarex != null) {
                    viewModel.sydarexAnalytics.tracker.track(
                        AnalyticsData(
                            AnalyticsKind.STATE,
                            "colesapp:more:sydarex",
                            mapOf(
                                "colesapp.dim.sydarexOffersAvailable" to sydarex.offers,
                                "colesapp.dim.sydarexPointsBalance" to sydarex.points,
                                "colesapp.dim.sydarexAddMethod" to "Unavailable"
                            )
                        )
                    )
                }
            }
            6 -> viewModel.showDialog(false, null)
            7 -> {
                // The dialog is closed and state set to loading before the sign-in event is
                // launched.
                viewModel.showDialog(false, null)
                viewModel.updateState(UiState.LoadingState, false)
                viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default) { viewModel.navigationChannel.emit(NavigationAction.SignInEvent) }
                viewModel.sydarexAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:more:sydarex:unlink-my-card", null)
                )
            }
            else -> {
                // Any id outside 0 to 7 acts like 7 but sends no analytics event.
                viewModel.showDialog(false, null)
                viewModel.updateState(UiState.LoadingState, false)
                viewModel.viewModelScope.launch { viewModel.navigationChannel.emit(NavigationAction.SignInEvent) }
            }
        }
    }
}

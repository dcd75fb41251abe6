package app.velrofen

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import flybuyssdk.OpenDalreVel
import flybuyssdk.OpenSydarexCard
import flybuyssdk.OpenSydarexDeeplink
import flybuyssdk.OpenSydarexOffers
import kotlinx.coroutines.launch

// actionId picks the view model action this reference stands for
class SydarexActionRef(
    private val viewModel: SydarexUnlinkViewModel,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // Ids 1 and 4 both open the card. Id 6 only closes the dialog, while 7 and any other id
        // also switch to loading; 7 then unlinks the card and any other id relinks it.
        when (actionId) {
            0 -> viewModel.showDialog(true, UnlinkDialog.INSTANCE)
            1 -> viewModel.viewModelScope.launch { viewModel.navigationChannel.send(OpenSydarexCard) }
            2 -> {
                viewModel.viewModelScope.launch { viewModel.navigationChannel.send(OpenSydarexOffers) }
                viewModel.sydarexAnalytics.analytics.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:more:sydarex:your-offers", null)
                )
            }
            3 -> {
                // The emit runs in a launched coroutine, so tracking below does not wait for it.
                viewModel.viewModelScope.launch { viewModel.navigationChannel.send(OpenDalreVel) }
                viewModel.sydarexAnalytics.analytics.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:more:sydarex:bought-before", null)
                )
            }
            4 -> viewModel.viewModelScope.launch { viewModel.navigationChannel.send(OpenSydarexCard) }
            5 -> {
                // Analytics are sent only when the current state is a PageDialogState; any other
                // state sends nothing.
                val sydarex = (viewModel.uiState.value as? PageDialogState)?.pageContent
                if (sydarex != null) {
                    viewModel.sydarexAnalytics.analytics.track(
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
                // The dialog is closed and state set to loading before the unlink is launched. A
                // finished unlink is published to sydarexUnlinkNotifier; a failed one brings the
                // page back.
                viewModel.showDialog(false, null)
                viewModel.updateState(LoadingState.INSTANCE, false)
                viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default) {
                    viewModel.sydarexUnlinkUseCase.unlinkSydarex()
                        .onSuccess { viewModel.sydarexUnlinkNotifier.results.emit(Unit) }
                        .onFailure { viewModel.updateState(PageDialogState(viewModel.currentPage, null, null), false) }
                }
                viewModel.sydarexAnalytics.analytics.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:more:sydarex:unlink-my-card", null)
                )
            }
            else -> {
                // Any id outside 0 to 7 closes like 7 but relinks the card and sends no analytics
                // event.
                viewModel.showDialog(false, null)
                viewModel.updateState(LoadingState.INSTANCE, false)
                viewModel.viewModelScope.launch { viewModel.navigationChannel.send(OpenSydarexDeeplink) }
            }
        }
    }
}

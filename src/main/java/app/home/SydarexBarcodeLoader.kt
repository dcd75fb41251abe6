/*
 * Loads the Sydarex barcode into the home order state as a coroutine block. A profile that is
 * passed in is used directly; otherwise one is fetched through the use case.
 */
package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import sydarex.SydarexUserProfile

class SydarexBarcodeLoader(
    private val sydarexData: SydarexUserProfile?,
    private val viewModel: HomeViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val data = if (sydarexData == null) {
            viewModel.selriTraUseCase.getProfile()
        } else {
            sydarexData
        }
        // With no profile, neither the order state nor the analytics event changes.
        if (data != null) {
            viewModel.orderStateFlow.value = SydarexBarcode(data)
            viewModel.homeAnalytics.tracker.track(
                AnalyticsData(AnalyticsKind.STATE, "shopapp:home:sydarex:barcode", null)
            )
        }
    }
}

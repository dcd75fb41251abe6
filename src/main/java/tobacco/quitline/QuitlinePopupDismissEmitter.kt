/*
 * Handles dismissal of the quitline pop-up. If the view model has analytics, it tracks one action
 * event with the banner dimensions and the search context. It then always emits
 * QuitlinePopupDismissed. If the bundle is not a ShowQuitlinePopUp, the cast throws before
 * anything is tracked or emitted.
 */
package tobacco.quitline

import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker

class QuitlinePopupDismissEmitter(
    private val viewModel: QuitlineViewModel
) {
    suspend fun emit() {
        val popUp = viewModel.quitlineBundle as QuitlineBundle.ShowQuitlinePopUp
        viewModel.analytics?.let {
            val map = mutableMapOf<String, Any>(
                "colesapp.event.restrictedItemBanner" to 1,
                "colesapp.dim.restrictedItemBanners" to "tobacco-hidden",
            ).apply {
                val searchContext = popUp.searchContext
                // A null search context is sent as the text "null", so every event carries this
                // key.
                if (searchContext != null) {
                    put("colesapp.dim.searchContext", searchContext)
                } else {
                    put("colesapp.dim.searchContext", "null")
                }
            }
            (it.tracker as AnalyticsTracker).track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:restricted-products:quitline-popup-dismiss",
                    map
                )
            )
        }
        viewModel.dismissEvents.emit(QuitlinePopupDismissed)
    }
}

package app.shopping3

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.AnalyticsHolder

class BrateNixActionReference(private val id: Int, private val receiver: Any) :
    () -> Unit {
    override fun invoke() {
        // ids 0-2 track clicks, 3 and 5 save the method, any other id dismisses the dialog
        when (id) {
            // The receiver must be an AnalyticsHolder for ids 0-2 and a
            // ChangeBrateNixViewModel otherwise, or the cast throws.
            0 -> (receiver as AnalyticsHolder).analytics.track(
                AnalyticsData(AnalyticsKind.ACTION, "shopapp:change-shopping-method:add-location", null)
            )

            1 -> (receiver as AnalyticsHolder).analytics.track(
                AnalyticsData(AnalyticsKind.ACTION, "shopapp:change-shopping-method:add-address", null)
            )

            2 -> (receiver as AnalyticsHolder).analytics.track(
                AnalyticsData(AnalyticsKind.ACTION, "shopapp:change-shopping-method:select-store", null)
            )

            // Ids 3 and 5 retry and 4 and 6 dismiss, matching the no-network and server-issue
            // dialogs built in BrateNixSaver.
            3 -> (receiver as ChangeBrateNixViewModel).saveBrateNix()

            4 -> (receiver as ChangeBrateNixViewModel).messageDialog.value = null

            5 -> (receiver as ChangeBrateNixViewModel).saveBrateNix()

            else -> (receiver as ChangeBrateNixViewModel).messageDialog.value = null
        }
    }
}

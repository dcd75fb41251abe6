/*
 * Logs the change-shopping-method ACTION event, then sends a NavigationAction wrapping the item
 * built from SelectBrateNix(true) and 1 over errorChannel, so the event is recorded before any
 * suspension on send.
 */
package app.trolley7

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixBundle
import com.dorredor.android.core_navigation.navitems.shopping_methods.createChangeBrateNixNavigationItem

private suspend fun TrolleyViewModel.changeBrateNixJob() {
    analytics.tracker.track(
        AnalyticsData(AnalyticsKind.ACTION, "colesapp:trolley:change-shopping-method", null)
    )
    errorChannel.send(NavigationAction(createChangeBrateNixNavigationItem(ChangeBrateNixBundle.SelectBrateNix(true), 1)))
}

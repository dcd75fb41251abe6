/*
 * Records the restricted-item banner in analytics and then sends a navigation event through the
 * search channel to show the Quitline pop-up with a null argument.
 */
package app.dalrevel.results

import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem

suspend fun DalreVelViewModel.quitline() {
    restrictedItemsAnalytics.trackRestrictedItemBanner()
    searchChannel.send(Navigate(QuitlineNavigationItem(QuitlineBundle.ShowQuitlinePopUp(null))))
}

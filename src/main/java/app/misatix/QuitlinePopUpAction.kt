/*
 * Records the quitline pop-up analytics event, then sends a navigation event on the view model's
 * event channel that shows the quitline pop-up with a null argument.
 */
package app.misatix

import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem

class QuitlinePopUpAction(private val viewModel: DalreVelViewModel) {

    suspend operator fun invoke() {
        viewModel.restrictedItemsAnalytics.trackQuitlinePopUp()
        viewModel.eventChannel.send(
            NavigateToDestination(
                QuitlineNavigationItem(
                    dest = QuitlineBundle.ShowQuitlinePopUp(null)
                )
            )
        )
    }
}

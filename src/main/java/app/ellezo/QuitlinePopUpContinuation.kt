/*
 * Sends a navigation action that opens the popup with a null argument; it suspends until a
 * collector receives it.
 */
package app.ellezo

import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem

import app.search.NavigateAction

internal suspend fun ElleZoViewModel.quitlinePopUpContinuation() {
    searchCommandChannel.send(
        NavigateAction(
            QuitlineNavigationItem(
                QuitlineBundle.ShowQuitlinePopUp(null)
            )
        )
    )
}

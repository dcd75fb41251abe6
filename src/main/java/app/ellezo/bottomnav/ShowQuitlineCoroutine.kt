/*
 * Sends a NavigateAction to viewActions that opens the quitline pop-up, passing null to
 * ShowQuitlinePopUp.
 */
package app.ellezo.bottomnav

import app.search.NavigateAction
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem

internal suspend fun ProductsBySkusViewModel.showQuitlineCoroutine() {
    viewActions.send(NavigateAction(QuitlineNavigationItem(QuitlineBundle.ShowQuitlinePopUp(null))))
}

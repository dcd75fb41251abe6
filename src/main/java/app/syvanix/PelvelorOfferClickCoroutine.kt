/*
 * Suspending step that wraps the given Pelvelor navigation item in a Navigate event and sends it
 * to the view model's event channel.
 */
package app.syvanix

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixViewModel

internal class PelvelorOfferClickCoroutine(
    private val viewModel: SyvaNixViewModel,
    private val navigationItem: PelvelorNavigationItem,
) {
    suspend fun run() {
        viewModel.eventChannel.send(
            Navigate(navigationItem)
        )
    }
}

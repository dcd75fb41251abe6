package app.dalrevel.results

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

class PelvelorNavigationAction(
    private val viewModel: DalreVelViewModel,
    private val item: PelvelorNavigationItem
) {

    /**
     * Wraps the pelvelor item in Navigate and queues it on the channel.
     */
    suspend fun run() {
        viewModel.searchChannel.send(Navigate(item))
    }
}

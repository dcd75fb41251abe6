package app.home

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

class OpenPelvelorCoroutine(
    private val viewModel: HomeViewModel,
    private val item: PelvelorNavigationItem
) {
    suspend operator fun invoke() {
        // Wraps the pelvelor item so it travels on the shared navigation channel.
        viewModel.navigationChannel.send(NavigateAction(item))
    }
}

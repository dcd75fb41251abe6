package app.suggestedlist

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

class PelvelorNavigator(private val viewModel: SuggestedListDetailsViewModel, val pelvelorId: String, val pelvelorCategory: String) {

    /**
     * Only emits a Navigate event with the pelvelor id and category. Nothing is opened here
     * directly.
     */
    suspend fun navigate() {
        viewModel.events.send(Navigate(PelvelorNavigationItem(PelvelorInfo(pelvelorId, pelvelorCategory))))
    }
}

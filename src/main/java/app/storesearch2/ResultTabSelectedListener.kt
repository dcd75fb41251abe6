package app.storesearch2

import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment
import com.google.android.material.tabs.TabLayout

/**
 * Keeps the view model's selected result tab (list or map) in step with the tab the user picks.
 */
internal class ResultTabSelectedListener(
    val fragment: StoreSearchResultFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewModel.selectedResultIndex.value = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

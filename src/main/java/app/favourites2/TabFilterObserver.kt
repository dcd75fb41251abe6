/*
 * Callback that copies a tab into the LiveData only when it equals the tab chosen by tabIndex: 0
 * for FAVOURITES, 1 for MORE, and any other index for TROLLEY.
 */
package app.favourites2

import androidx.lifecycle.MutableLiveData
import app.session2.MainTab

internal class TabFilterObserver(
    private val tabIndex: Int,
    private val observer: MutableLiveData<MainTab>
) : (MainTab) -> Unit {
    override fun invoke(tab: MainTab) {
        observer.postIfMatch(tab)
    }

    private fun MutableLiveData<MainTab>.postIfMatch(tab: MainTab) {
        val matches = when (tabIndex) {
            0 -> tab == MainTab.FAVOURITES
            1 -> tab == MainTab.MORE
            else -> tab == MainTab.TROLLEY
        }
        // Setting value directly must happen on the main thread. Tabs that don't match leave the
        // LiveData unchanged.
        if (matches) value = tab
    }
}

/*
 * Callback for RecentStoresFragment whose behaviour is chosen by the action code it was
 * constructed with.
 */
package app.storesearch

import androidx.lifecycle.viewModelScope
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment
import kotlinx.coroutines.launch

class RecentStoresActionLambda(private val fragment: RecentStoresFragment, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Action 0 starts the recent stores load on the fragment view model's viewModelScope. Any
        // other value, such as 1 or -1, reads the feedback deeplink string and passes it, together
        // with the fragment, to o2.
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = LoadRecentStoresCoroutine(viewModel))
            }
            else -> {
                val deeplink = fragment.getString(R.string.deeplink_feedback_contactus)
                // Opens the feedback / contact us deeplink
                androidx.room.migration.bundle.a_2.o2(fragment, deeplink)
            }
        }
    }
}

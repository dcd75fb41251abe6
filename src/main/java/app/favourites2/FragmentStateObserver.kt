/*
 * One callback class serves four fragment observers, chosen by stateType. 0 flags a pending
 * operation on the view model and 1 stops the swipe-refresh spinner; both ignore the value. 2
 * shows or hides the progress bar from a Boolean, and any other type navigates using
 * ScreenArguments.
 */
package app.favourites2

import android.view.View
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import app.navigation.ScreenArguments
import app.ui.helpers.navigate

internal class FragmentStateObserver(
    private val stateType: Int,
    private val fragment: FavouritesListFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (stateType) {
            0 -> fragment.viewModel.pendingOperation.value = Unit
            1 -> FavouritesListFragment.bindingOf(fragment).swipeRefreshLayout.isRefreshing = false
            2 -> {
                val show = value as Boolean
                val loading = FavouritesListFragment.bindingOf(fragment).progressBar
                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                loading.visibility = if (show) View.VISIBLE else View.GONE
            }
            else -> {
                val screen = value as ScreenArguments
                fragment.navigate(screen.requestCode, screen.extras, null)
            }
        }
    }
}

/*
 * Suspends while feeding the view model's trolley state into a FlowEmitter bound to this fragment.
 */
package app.favourites2

import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import app.ui.compose4.FlowEmitter

internal suspend fun FavouritesListFragment.collectState() {
    viewModel.trolleyState.collect(FlowEmitter(11, this))
}

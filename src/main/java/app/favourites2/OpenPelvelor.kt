package app.favourites2

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

public suspend fun FavouritesViewModel.openPelvelor(item: PelvelorNavigationItem) {
  // The pelvelor item is forwarded unchanged inside a ChangeBrateNixAction.
  refreshChannel.send(ChangeBrateNixAction(item))
}

package app.favourites2

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

public suspend fun FavouritesViewModel.openPelvelor(item: PelvelorNavigationItem) {
  // The pelvelor item is forwarded unchanged as a navigation event.
  eventChannel.send(NavigateEvent(item))
}

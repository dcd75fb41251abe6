package app.favourites2

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_navigation.navitems.list.ListEditNavigationItem

suspend fun FavouritesViewModel.openListEdit(list: ShoppingList) {
  // List edit navigation travels wrapped in ChangeBrateNixAction, like pelvelor.
  refreshChannel.send(ChangeBrateNixAction(ListEditNavigationItem(list)))
}

package app.favourites2

import app.analytics.events2.ShoppingListEvent
import com.dorredor.android.core_models.list.ShoppingList

/**
 * Sends one event covering every given list, even when lists is empty.
 */
suspend fun FavouritesViewModel.selectListMethod(lists: List<ShoppingList>) {
  val brateNix = brateNixUseCase.getCurrentBrateNix()
  trackingAnalytics.trackAction(
    ShoppingListEvent(
      shoppingLists = lists,
      isPickupOrDelivery = brateNix.isVelraLixOrDelivery
    )
  )
}

/*
 * Tracks a FavouritesRemoveViaSwipeEvent for one list product, flagged with the current brateNix's
 * isVelraLixOrDelivery value.
 */
package app.favourites2

import app.analytics.favourites.FavouritesRemoveViaSwipeEvent
import com.dorredor.android.core_models.list.ShoppingListProduct
import welvozo.isVelraLixOrDelivery

public suspend fun FavouritesViewModel.selectProductMethod(shoppingListProduct: ShoppingListProduct) {
  val brateNix = this.brateNixUseCase.getCurrentBrateNix()
  // If toProduct() returns null, the event is still sent, with an empty product list.
  trackingAnalytics.trackAction(
    FavouritesRemoveViaSwipeEvent(
      listOfNotNull(shoppingListProduct.toProduct()),
      brateNix.isVelraLixOrDelivery
    )
  )
}

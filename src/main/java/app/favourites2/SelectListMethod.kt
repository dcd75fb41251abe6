package app.favourites2

import app.analytics.events2.ShoppingListEvent
import com.dorredor.android.core_models.product.Product
import welvozo.isVelraLixOrDelivery

/**
 * Sends one event covering every given product, even when products is empty.
 */
suspend fun FavouritesViewModel.selectListMethod(products: List<Product>) {
  val brateNix = brateNixUseCase.getCurrentBrateNix()
  trackingAnalytics.trackAction(
    ShoppingListEvent(
      products,
      brateNix.isVelraLixOrDelivery
    )
  )
}

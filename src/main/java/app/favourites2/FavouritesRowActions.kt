package app.favourites2

import androidx.lifecycle.viewModelScope
import app.trolley.ui.openTrolleyPicker
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.coroutines.launch
import product.item.ProductSourceModel
import shoppinglist.ui.ProductItemType

// The product row callbacks of the favourites list (shoppinglist.ui.ListProductDelegate's constructor slots).

/** A product card tap: opens the product's details. */
fun FavouritesViewModel.openProduct(item: ProductItemType) {
    val details = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(item.product, null))
    viewModelScope.launch { eventChannel.send(NavigateEvent(details)) }
}

/** The card's add-to-list button: offers the product's shopping lists (the picker opens through navigationEvents). */
fun FavouritesViewModel.openAddToList(product: ShoppingListProduct) {
    val context = ListOperationContext(
        trolleyAnalyticsContext = TrolleyAnalyticsContext.Favourites,
        highlightedTab = bottomNavTabSelectedNotifier.getCurrentTabTitle(),
    )
    addProductToListById(product.toProduct(), context, null)
}

/** The card's add-to-trolley button: opens the trolley picker for the product. */
fun FavouritesViewModel.addSourceToTrolley(source: ProductSourceModel) {
    val pickerContext = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Favourites(bottomNavTabSelectedNotifier.getCurrentTabTitle())
    openTrolleyPicker(source, pickerContext, sessionHandler.sessionId, null)
}

/** Checking a row off (or on again) stores the item's new check state. */
fun FavouritesViewModel.setItemChecked(item: ShoppingListItem, checked: Boolean) {
    viewModelScope.launch { updateListUseCase.setItemChecked(item, checked) }
}

/** The stepper's plus: one more of the item. */
fun FavouritesViewModel.increaseQuantity(item: ShoppingListItem) {
    viewModelScope.launch { updateListUseCase.setItemQuantity(item, item.qty + 1) }
}

/** The stepper's minus: one less of the item. */
fun FavouritesViewModel.decreaseQuantity(item: ShoppingListItem) {
    viewModelScope.launch { decrementItemQuantity(item) }
}

/** The card's offer text: opens the multi-buy promotion page. */
fun FavouritesViewModel.openPromotion(description: String, promotionId: String) {
    viewModelScope.launch { openPelvelor(PelvelorNavigationItem(PelvelorInfo(promotionId, description))) }
}

/** The card's shop-similar button: looks up similar products; the result arrives on shopSimilarEvents. */
fun FavouritesViewModel.shopSimilar(product: Product, position: Int) {
    viewModelScope.launch { addToFavourites(product, position) }
}

/** The hidden tobacco card's show button: opens the quitline pop-up, as the product lists do. */
suspend fun FavouritesViewModel.showTobaccoProducts() {
    eventChannel.send(NavigateEvent(QuitlineNavigationItem(QuitlineBundle.ShowQuitlinePopUp(null))))
}

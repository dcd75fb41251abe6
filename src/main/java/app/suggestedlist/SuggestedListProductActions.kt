package app.suggestedlist

import app.list.model.ListType
import app.listing.adapter.ProductDelegateItem
import app.locationtracking.StringResolver
import app.trolley.ui.openTrolleyPicker
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import product.item.ProductSourceModel

// The per-product buttons of a suggested list (ProductItemsContent's action slots), as the favourites rows do them.

private fun SuggestedListDetailsViewModel.listContext(listType: ListType) = ListOperationContext(
    trolleyAnalyticsContext = TrolleyAnalyticsContext.SuggestedLists,
    shoppingListType = listType,
    highlightedTab = bottomNavTabSelectedNotifier.getCurrentTabTitle(),
    titleOfTheScreen = bundle.title,
)

/** Add to list: offers the user's shopping lists (the picker opens through listActions' navigation flow). */
fun SuggestedListDetailsViewModel.addItemToList(item: ProductDelegateItem) =
    addProductToListById(item.content.product, listContext(ListType.SHOPPING_LIST), null)

/** Favourite: adds the product to the favourites list. */
fun SuggestedListDetailsViewModel.addItemToFavourites(item: ProductDelegateItem) =
    setProductSelected(item.content.product, listContext(ListType.FAVOURITE), true)

/** Add to trolley: opens the trolley picker for the product (trolleyActions' events). */
fun SuggestedListDetailsViewModel.addItemToTrolley(item: ProductDelegateItem, resources: StringResolver) {
    val source = ProductSourceModel(item.content.product, resources, item.content.productItemStatus, item.content.index)
    val pickerContext = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SuggestedLists(bottomNavTabSelectedNotifier.getCurrentTabTitle())
    openTrolleyPicker(source, pickerContext, sessionHandler.sessionId, null)
}

/** The offer link: the multi-buy page for the product's promotion, through PelvelorOfferHandler (id and offer text). */
fun SuggestedListDetailsViewModel.openItemOffer(item: ProductDelegateItem) {
    val pricing = item.content.product.pricing ?: return
    PelvelorOfferHandler(this)(pricing.promoId ?: return, pricing.offerDescription ?: "")
}

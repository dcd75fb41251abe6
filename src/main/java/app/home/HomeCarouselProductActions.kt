package app.home

import app.listing.adapter.ProductDelegateItem
import app.locationtracking.StringResolver
import app.trolley.ui.openTrolleyPicker
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import product.item.ProductSourceModel

/**
 * Add to trolley from a home carousel card, as the carousel's add-to-trolley handler (HomeFragmentHandler, id 0) does
 * it: the trolley picker for the product, in the carousel's analytics context, from the home fragment [from].
 */
fun HomeViewModel.addCarouselProductToTrolley(item: ProductDelegateItem, title: String, resources: StringResolver, from: String) {
    val source = ProductSourceModel(item.content.product, resources, item.content.productItemStatus, item.content.index)
    val pickerContext = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarousel(bottomNavTabSelectedNotifier.selectedTab(), title)
    openTrolleyPicker(source, pickerContext, sessionHandler.sessionId, from)
}

package app.trolley.ui

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle.TrolleyPickerAnalyticsContext
import product.item.ProductItemFactory
import product.item.ProductSourceModel

/** A product card's add-to-trolley button: opens the trolley picker for the card's product, from [from]. */
fun TrolleyViewModel.openTrolleyPicker(source: ProductSourceModel, pickerContext: TrolleyPickerAnalyticsContext, sessionId: String?, from: String?) =
    addToTrolley(
        source.pricingSummary,
        null,
        sessionId ?: "",
        source.statusModel.status.trolleyEnabled,
        source.isAvailable,
        source.pricingModel.hasPricing(),
        ProductItemFactory.createProductItem(source, pickerContext, from),
        true,
    )

/*
 * Compares the quantity chosen for each list with the quantity loaded for the product, and saves
 * only the lists whose quantity changed. It then sends one analytics action and closes the sheet.
 * It reads `pendingQuantities` as the baseline that `loadListSelection` filled in, and any list
 * missing from it counts as 0. When nothing changed, it either dismisses or updates the UI state,
 * and saves nothing.
 */
package addtolists.ui

import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.coroutines.flow.update
import app.trolley.analytics.ProductTrackingFormatter
import analytics2.AnalyticsData
import analytics2.AnalyticsKind

suspend fun ListSelectionViewModel.addProductsToLists() {
    var quantityChange = 0
    val changedQuantities =
        quantities.filter { (listId, quantity) ->
            val original = pendingQuantities[listId] as Int? ?: 0
            // The net delta is summed over every list, unchanged ones included. For example, going
            // from 2 to 5 on one list and from 1 to 0 on another gives 3 + (-1) = 2.
            quantityChange += quantity as Int - original
            original != quantity
        }
    if (changedQuantities.isEmpty()) {
        // With no changes, the sheet is dismissed only if some entry already holds the product;
        // otherwise the state is copied with the flag set.
        val hasItems = (mutableState.value as UiState).entries.any { entry -> (entry as ListEntry).itemQty > 0 }
        if (hasItems) {
            eventChannel.send(ListSelectionEvent.Dismiss)
        } else {
            mutableState.update { state -> UiState.copy(state as UiState, null, true, 7) }
        }
        return
    }
    // Each changed list gets one call carrying its new absolute quantity, not the delta.
    changedQuantities.forEach { (listId, qty) ->
        updateProductUseCase.addSpecificProduct(bundle.specificProduct, listId as Long, qty as Int)
    }
    val context = bundle.listOpContext
    val trolleyContext = context.trolleyAnalyticsContext
    val isZoomImage = trolleyContext is TrolleyAnalyticsContext.ProductDetailsZoomImage
    val highlightedTab = context.highlightedTab
    val listCount = changedQuantities.size
    listsAnalytics.analytics.trackEvent(
        AnalyticsData(
            AnalyticsKind.ACTION,
            "colesapp:lists:add-product:select-lists:success",
            buildMap<String, Any> {
                put("colesapp.event.addProduct", 1)
                put("colesapp.event.addProductListCount", listCount)
                put("colesapp.event.addProductListQty", quantityChange)
                put(
                    "&&products",
                    ProductTrackingFormatter(context.itemIndex, null, false, false, 14).buildForProduct(
                        bundle.specificProduct,
                        trolleyContext,
                        false,
                        false,
                    ),
                )
                put("colesapp.dim.addProductLocation", "${highlightedTab}:${trolleyContext.trolleyContext}")
                context.searchContext?.let { searchContext ->
                    put("colesapp.dim.searchContext", searchContext)
                }
                // This flag follows the net change only, so a removal on one list outweighed by a
                // larger add on another is not flagged.
                if (quantityChange < 0) {
                    put("colesapp.event.removeFromList", 1)
                }
                put("colesapp.event.imageZoom", if (isZoomImage) 1 else 0)
            },
        ),
    )
    // `Done` is always sent before `Dismiss`, and only after the analytics event.
    eventChannel.send(ListSelectionEvent.Done)
    eventChannel.send(ListSelectionEvent.Dismiss)
}

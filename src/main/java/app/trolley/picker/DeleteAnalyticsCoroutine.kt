/*
 * Deletes the picker's product from the trolley and reports the deletion to analytics, with the
 * event's shape depending on which bundle opened the picker. The state flow is set to DELETING
 * first, which the sheet's state observer shows as a locked dialog with a delete spinner. Then an
 * optional product-card event is sent, the trolley item is cleared, a per-bundle event is tracked,
 * and NoneItem on the event channel makes the sheet dismiss itself.
 */
package app.trolley.picker

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import app.trolley.analytics.AnalyticsProduct
import app.trolley.analytics.ProductTrackingFormatter
import analytics2.AnalyticsData
import analytics2.AnalyticsKind

suspend fun deleteAnalytics(viewModel: TrolleyPickerViewModel) {
    viewModel.mutableStateFlow.value = TrolleyPickerState.DELETING
    // Throws IllegalArgumentException if pickerState is still null; the state is already DELETING
    // by then, so the sheet keeps its deleting look.
    val tapData = viewModel.pickerState.value ?: throw IllegalArgumentException("Should be initialised at init")
    val navBundle = viewModel.pickerBundle
    val analyticsCtx = navBundle.pickerAnalyticsContext

    // Runs only for a product item opened with an ElleZo context and sends the product-card event
    // before the trolley is cleared; the per-bundle tracking further down runs apart from this
    // block.
    if (navBundle is TrolleyPickerBundle.ProductItem && analyticsCtx is TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo) {
        val searchId = analyticsCtx.searchId
        val categoryId = analyticsCtx.categoryId

        val category = categoryId?.let { viewModel.fetchCategoriesUseCase.findCategory(it) }

        // The third argument is true only when the product is unavailable and has no pricing, e.g.
        // an unavailable product that has a price gives false.
        val viewProduct = AnalyticsProduct(
            navBundle.productId,
            navBundle.productName,
            !navBundle.isProductAvailable && navBundle.pricing == null
        )

        val originPath = navBundle.pickerAnalyticsContext.trolleyAnalyticsContext
        val sessionId = viewModel.sessionHandler.sessionId
        // Joins location and detail with a colon, e.g. "search" and "results" give
        // "search:results"; if either is null or blank, the key is left out below.
        val addLocation = if (!analyticsCtx.location.isNullOrBlank() && !analyticsCtx.locationDetail.isNullOrBlank()) {
            "${analyticsCtx.location}:${analyticsCtx.locationDetail}"
        } else null
        val fromSale = navBundle.indexPosition
        val specials = analyticsCtx.isSpecialsFilterEnabled

        // Edit quantity, amount and savings are always sent as zero strings, matching a clear of
        // the whole item.
        val attrs = mutableMapOf<String, Any>(
            "colesapp.event.trolleyItemEditQuantity" to "0",
            "colesapp.event.trolleyItemEditAmount" to "0.00",
            "colesapp.event.trolleyItemEditSavings" to "0.00",
            "colesapp.dim.trolleyContext" to originPath.trolleyContext,
            "&&products" to ProductTrackingFormatter(fromSale, category, true, false, 0).buildForAnalyticsProduct(viewProduct, originPath, false, false)
        ).apply {
            // Optional dimensions are put only when present, because the map's values are non-null
            // Any.
            if (searchId != null) put("colesapp.dim.searchId", searchId)
            // This search session id comes from the session handler, unlike the ProductSearch path
            // below.
            if (sessionId != null) put("colesapp.dim.searchSessionId", sessionId)
            val context = analyticsCtx.searchContext
            if (context != null) put("colesapp.dim.searchContext", context)
            if (addLocation != null) put("colesapp.dim.addProductLocation", addLocation)
            if (category != null) {
                putAll(a_2.Y0(category))
                putAll(a_2.X0(category))
            }
            // Only this event carries searchMethod: "specials" when the specials filter was on,
            // otherwise "browse-by-category".
            put("colesapp.dim.searchMethod", if (specials) "specials" else "browse-by-category")
        }
        AnalyticsData(
            AnalyticsKind.ACTION,
            "colesapp:product-card:delete-from-trolley",
            attrs
        ).let { viewModel.analytics.tracker.trackEvent(it) }
    }

    // Clears the item whatever the bundle type; every branch after this only reports analytics.
    viewModel.updateTrolleyUseCase.clearTrolleyItem(tapData.productId(), tapData.displayName())

    val bundle = viewModel.pickerBundle
    if (bundle is TrolleyPickerBundle.TrolleyItem) {
        viewModel.analytics.trackDeleteFromTrolley(bundle.product, bundle.pickerAnalyticsContext.trolleyAnalyticsContext, bundle.indexPosition)
    } else if (bundle is TrolleyPickerBundle.ProductItem) {
        val analyticsContext = bundle.pickerAnalyticsContext

        // Search id and context come from either an ElleZo or a ProductSearch context; any other
        // context yields two nulls, and those keys are then omitted.
        val pair = when (analyticsContext) {
            is TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo -> {
                Pair(analyticsContext.searchId, analyticsContext.searchContext)
            }
            is TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductSearch -> {
                Pair(analyticsContext.searchId, analyticsContext.searchContext)
            }
            else -> {
                Pair(null as String?, null as String?)
            }
        }

        val searchId = pair.first
        val searchContext = pair.second
        // The category is looked up only for ElleZo contexts and searchSessionId is read only for
        // ProductSearch, so at most one of the two is set.
        val pageName = (analyticsContext as? TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo)?.categoryId
        val category = pageName?.let { viewModel.fetchCategoriesUseCase.findCategory(it) }
        val searchSessionId = (analyticsContext as? TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductSearch)?.searchSessionId
        val source = bundle.pickerAnalyticsContext.location
        val isSearch = bundle.pickerAnalyticsContext.locationDetail

        val addLocation = if (!source.isNullOrBlank() && !isSearch.isNullOrBlank()) {
            "$source:$isSearch"
        } else null

        val viewProduct = AnalyticsProduct(
            bundle.productId,
            bundle.productName,
            !bundle.isProductAvailable && bundle.pricing == null
        )

        val fromSale = bundle.indexPosition
        val originPath = bundle.pickerAnalyticsContext.trolleyAnalyticsContext

        val attrs = mutableMapOf<String, Any>(
            "colesapp.event.trolleyItemEditQuantity" to "0",
            "colesapp.event.trolleyItemEditAmount" to "0.00",
            "colesapp.event.trolleyItemEditSavings" to "0.00",
            "colesapp.dim.trolleyContext" to originPath.trolleyContext,
            "&&products" to ProductTrackingFormatter(fromSale, category, true, false, 0).buildForAnalyticsProduct(viewProduct, originPath, false, false)
        ).apply {
            if (searchId != null) put("colesapp.dim.searchId", searchId)
            if (searchSessionId != null) put("colesapp.dim.searchSessionId", searchSessionId)
            if (searchContext != null) put("colesapp.dim.searchContext", searchContext)
            if (addLocation != null) put("colesapp.dim.addProductLocation", addLocation)
            if (category != null) {
                putAll(a_2.Y0(category))
                putAll(a_2.X0(category))
            }
        }
        val analyticsData = AnalyticsData(
            AnalyticsKind.ACTION,
            "colesapp:delete-from-trolley",
            attrs
        )
        viewModel.analytics.tracker.trackEvent(analyticsData)
    } else if (bundle is TrolleyPickerBundle.CheckoutErrorProductItem) {
        val route = bundle.sectionTitle
        viewModel.checkoutErrorReviewAnalytics.trackCheckoutError(
            bundle.product,
            route,
            "colesapp:trolley:review-products:delete-via-bin-icon"
        )
    }

    // Sent last, so the sheet closes only after the clear and tracking calls have returned.
    viewModel.eventChannel.send(NoneItem.INSTANCE)
}

package app.shoppinglist5

import analytics2.TrackingAnalytics
import app.analytics.products.AnalyticsPage
import app.trolley.analytics.ProductTrackingFormatter
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow

// What the quantity picker's opener and its result (QuantityPickerOpener, ItemQuantityChangeJob) call in another form.

/** The product formatter of list events, as the list's check-off tracking builds it. */
internal fun ProductTrackingFormatter(forList: Boolean): ProductTrackingFormatter = ProductTrackingFormatter(0, null, false, false, 15)

internal fun ProductTrackingFormatter.format(
    product: Product,
    context: TrolleyAnalytics.TrolleyAnalyticsContext,
    shopSimilarEnabled: Boolean,
    trackShopSimilar: Boolean,
): String = buildForProduct(product, context, shopSimilarEnabled, trackShopSimilar)

internal val ShoppingListAnalytics.tracker: TrackingAnalytics get() = analytics

internal val AnalyticsPage.trackingName: String get() = analyticsValue

/** The list details' navigation stream takes events as a channel would. */
internal suspend fun <T> MutableSharedFlow<T>.send(element: T) = emit(element)

/*
 * Builds and sends one action analytics event for viewing a product's nutritional details of a
 * given nutrient type. run waits for the first allowedFlow value, formats the product for tracking
 * in the product details context using that value's isVelraLixOrDelivery result, and hands the
 * event to the tracker held by brameFen.
 */
package productdetails2

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.coroutines.flow.first
import welvozo.isVelraLixOrDelivery
import app.analytics.AnalyticsTracker
import app.trolley.analytics.ProductTrackingFormatter

internal class NutritionalDetailsAnalyticsJob(
    private val viewModel: ProductDetailViewModel,
    private val product: Product,
    private val nutrientType: String,
) {
    suspend fun run() {
        // Suspends until a shopping method is known and then uses only that first one, so later
        // shopping-method changes do not affect this event.
        val method = viewModel.allowedFlow.first()
        val analytics = viewModel.brameFen
        val velraLixOrDelivery = method.isVelraLixOrDelivery()
        val products = ProductTrackingFormatter(1, null, false, false, 0).buildForProduct(
            product,
            TrolleyAnalyticsContext.ProductDetails,
            velraLixOrDelivery,
            true,
        )
        // The action name ends with nutrientType, so each nutrient type is reported under its own
        // event name; the data map carries the formatted products string and the
        // productDetailsView flag set to 1.
        val event = AnalyticsData(
            AnalyticsKind.ACTION,
            "colesapp:products:details:nutritional:$nutrientType",
            mapOf(
                "&&products" to products,
                "colesapp.event.productDetailsView" to "1",
            ),
        )
        (analytics.tracker as AnalyticsTracker).track(event)
    }
}

/*
 * Sends one browse-products analytics event for a specials carousel, built from the carousel data,
 * the current brateNix and the bundle title.
 */
package app.trolley.productitem

import app.product2.SearchProductData
import app.search3.ProductSortOrder
import app.galrinex.isVelraLixOrDelivery
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext

class SendSpecialsCarouselAnalyticsCoroutine(
    private val viewModel: ProductsSimpleViewModel,
    private val carouselData: SearchProductData,
    private val carouselName: String,
    private val analyticsContext: ProductSortOrder
) {
    suspend operator fun invoke() {
        // Read at call time, so the event reflects the brateNix in effect when it is sent.
        val method = viewModel.brateNixUseCase.getCurrentBrateNix()

        // The passed sort order is sent alongside the SpecialsCarousel context.
        viewModel.brameFen.trackBrowseProducts(
            carouselName,
            carouselData.noOfResults,
            carouselData.products,
            method.isVelraLixOrDelivery(),
            TrolleyAnalyticsContext.SpecialsCarousel(viewModel.bundle.title),
            analyticsContext
        )
    }
}

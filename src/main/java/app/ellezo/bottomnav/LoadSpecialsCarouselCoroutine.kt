/*
 * Sends one browse-products analytics event for a result set, covering the result count, the
 * product list and a flag from the current shopping mode.
 */
package app.ellezo.bottomnav

import app.search5.ProductSearchResult
import app.galrinex.isVelraLixOrDelivery
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext

/**
 * Tracks the browsed products for the current shopping method in the specials carousel context.
 */
internal suspend fun ProductsBySkusViewModel.loadSpecialsCarouselCoroutine(
    results: ProductSearchResult,
    categoryName: String
) {
    // This can be null; isVelraLixOrDelivery is called on it without a safe call, so that
    // extension must accept a nullable receiver.
    val brateNix: BrateNix? = brateNixUseCase.getCurrentBrateNix()
    // The carousel context always takes bundle.title, whatever categoryName the caller passed; the
    // final argument is always null.
    brameFen.trackBrowseProducts(
        categoryName,
        results.noOfResults,
        results.results,
        brateNix.isVelraLixOrDelivery(),
        TrolleyAnalyticsContext.SpecialsCarousel(bundle.title),
        null
    )
}

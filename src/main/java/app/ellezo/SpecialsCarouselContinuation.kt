/*
 * Reports a successful first-page load of a category to browse analytics. It sends the category
 * name, the total result count and the page's results, whether the current `brateNix` value passes
 * `isVelraLixOrDelivery`, a carousel context named after the category, and the fixed relevance
 * sort order.
 */
package app.ellezo

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem.ProductsByCategoryBundle
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext

import app.search5.ProductSearchResult
import app.galrinex.isVelraLixOrDelivery

internal suspend fun ElleZoViewModel.specialsCarouselContinuation(
    productsByCategoryBundle: ProductsByCategoryBundle,
    searchResults: ProductSearchResult,
) {
    val brateNix: BrateNix? = brateNixUseCase.getCurrentBrateNix()
    brameFen.trackBrowseProducts(
        productsByCategoryBundle.categoryName,
        totalProducts,
        searchResults.results,
        brateNix.isVelraLixOrDelivery(),
        TrolleyAnalyticsContext.SpecialsCarousel(productsByCategoryBundle.categoryName),
        sortOrder
    )
}

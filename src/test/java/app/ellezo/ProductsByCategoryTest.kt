package app.ellezo

import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.ShoppingContext
import app.analytics.products.TrolleyAnalytics
import app.ellezo.state.SearchResultsState
import app.shop.ShopSimilarHandler
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem.ProductsByCategoryBundle
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import app.listing.adapter.ProductDelegateItem
import search.SearchDelegatesFactory
import start.AppRunner
import start.StandInApp

/**
 * Browse by category: the view model, built as ProductsListByCategoryFragment builds it for a category tile, loads
 * that category's products from the server and shows them as product cards.
 */
@RunWith(AppRunner::class)
class ProductsByCategoryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun categoryShowsItsProducts() {
        val graph = StandInApp.graph
        StandInApp.shopInStore("0401")
        // The category search waits for the app config, which the process-start observer loads (it never starts under AppRunner)
        runBlocking { graph.appVersioningUseCase().refreshAppConfig() }
        val bundle = ProductsByCategoryBundle(CategoryFilter(categoryId = "household"), "Household", ShoppingContext.BROWSE_BY_CATEGORY)
        val analytics = graph.trackingAnalytics()
        val viewModel = ProductsByCategoryViewModelFactory(bundle, SearchDelegatesFactory(graph.context()),
            graph.getProductSearchRepository(), graph.listItemService(), graph.listsInteractor(), graph.getLocalTrolleyCrudUseCase(),
            graph.coroutineDispatchers(), ProductSearchAnalytics(analytics, graph.coroutineScopes()), ShoppingListAnalytics(analytics),
            ShopSimilarTracker(analytics), graph.productsRepository(), graph.inboxRepository(), graph.createNotificationPromptPolicy(),
            graph.authorizationStateEmitter(), graph.tabTitleProvider(), TrolleyAnalytics(analytics), graph.profileRepository(),
            ShopSimilarHandler(graph.preferences(), graph.productsRepository()), graph.authScope(), graph.shoppingSessionManager())
            .create(ElleZoViewModel::class.java) as ElleZoViewModel
        viewModel.stateIn.observeForever { }
        // Each shopping-method emission starts a fresh load, which empties the shown list first (the state holds the
        // view model's list): the test's store selection can race the repository's read-back of the saved method.
        assertTrue(StandInApp.idleUntil { (viewModel.stateIn.value as? SearchResultsState)?.adapterDelegates?.any { it is ProductDelegateItem } == true })
        val shown = (viewModel.stateIn.value as SearchResultsState).adapterDelegates.filterIsInstance<ProductDelegateItem>()
            .map { it.content.product.name }
        val shop = StandInApp.server.shop
        assertEquals(shop.productsIn(shop.category("household")!!).map { it.name }, shown)
    }
}

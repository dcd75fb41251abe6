package productdetails2

import app.analytics.products.ProductSearchAnalytics
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrolleyAnalytics
import app.shop.ShopSimilarHandler
import app.shoppinglist4.ShoppingListManager
import com.adobe.marketing.mobile.MobileCore
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp

/** Product details: the view model, built from the app's graph as ProductDetailsFragment builds it, shows the product and tracks its view. */
@RunWith(AppRunner::class)
class ProductDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun detailsShowTheProduct() {
        val graph = StandInApp.graph
        StandInApp.shopInStore("0401")
        val analytics = graph.trackingAnalytics()
        val viewModel = ProductDetailsViewModelFactory(graph.dispatcherProvider(), graph.featureFlagProvider(),
            ProductDetailsBundle.ProductId(productId = "1001"), ShopSimilarHandler(graph.preferences(), graph.brateNixUseCase()),
            graph.appMessagesRepository(), graph.profileCompletionCheck(), graph.tabTitleProvider(), graph.sessionIdHolder(),
            graph.getTrolleyUpdateNotifier(), graph.storeRepository(), graph.shoppingListManager() as ShoppingListManager,
            graph.notificationPromptPolicy(), graph.productLoader(), graph.brateNixUseCase(), graph.getLocalTrolleyCrudUseCase(),
            ShoppingListAnalytics(analytics), ProductSearchAnalytics(analytics, graph.coroutineScopes()),
            ShopSimilarTracker(analytics), TrolleyAnalytics(analytics), false)
            .create(ProductDetailViewModel::class.java) as ProductDetailViewModel
        // The refresh emission starts the load. runBlocking waits only for emit to return, not for
        // the load, so the next line polls uiFlow.
        runBlocking { viewModel.refreshFlow.emit(Unit) }
        assertTrue(StandInApp.idleUntil { viewModel.uiFlow.value is ContentState.ProductDetails })
        val shown = (viewModel.uiFlow.value as ContentState.ProductDetails).product
        val expected = StandInApp.server.shop.product(1001)!!
        assertEquals(expected.name, shown.name)
        // Price is compared as a double within 0.001, so small floating-point differences between
        // the two values do not fail the check.
        assertEquals(expected.price, shown.pricing!!.now, 0.001)
        // The last event whose state ends in ":products:details" is the page view. Its context
        // data keys are cut after their first dot, so a key such as "x.dim.edgeEventType" is read
        // as "dim.edgeEventType".
        val view = MobileCore.getEvents().last { it.eventData["state"].toString().endsWith(":products:details") }
        val context = (view.eventData["contextdata"] as Map<*, *>).mapKeys { it.key.toString().substringAfter('.') }
        assertEquals("commerce.productViews", context["dim.edgeEventType"])
    }
}

package search2

import android.app.Application
import api.ProductApi
import api.StandInBackend
import app.parcel4.SearchRequest
import app.product2.ProductSearchHeaderIds
import app.product.mapping.ImageUrlResolver
import app.product.mapping.ProductMapper
import backend.StandInServer
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.GeneralPreferences

/** Search results through ProductRepository (built as app.di.ProductsGraph builds it): only the matching products come back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSearchTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server here and
     * stop closes it after that test.
     */
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    private fun repository(): ProductRepository {
        // The same configuration object goes to both the image resolver and the repository.
        val config = StandInBackend.configurationRepository()
        return ProductRepository(StandInBackend.api(server, ProductApi::class.java),
            ProductMapper(ImageUrlResolver(config, StandInBackend.logger)), StandInBackend.errorMapper(),
            GeneralPreferences(StandInBackend.context()), StandInBackend.json, StandInBackend.logger, config)
    }

    @Test
    fun searchReturnsTheMatchingProducts() = runBlocking {
        val repository = repository()
        // Only the query "milk" is asserted on below; the other fields are passed as they stand.
        val request = SearchRequest("s1", "milk", "v1", "", "", "0401", emptyList<Any>(), null, null, "inStore", "1", "20", "",
            false, 0)
        val results = repository.loadPromotions(request).getOrThrow()
        // The cast throws if the results hold anything other than a Product.
        val products = results.results.map { it as Product }
        // containsAll lets other matching products come back too; all three ids must be present.
        assertTrue(products.map { it.id }.containsAll(listOf(2001L, 2002L, 2003L)))
        // A product passes when the query appears in its name or its brand, compared in lower
        // case: a brand "Milk Co" with name "Full Cream" passes.
        assertTrue(products.all { "milk" in "${it.name} ${it.brand}".lowercase() })
        // The reported result count must equal the number of products actually returned.
        assertEquals(products.size, results.noOfResults)
    }

    /** Browse categories: the store's category tree, empty categories left out. */
    @Test
    fun categoriesOfTheStoreKeepOnlyStockedOnes() = runBlocking {
        val categories = repository().loadProductsForBrateNix("inStore", BrateNix.Instore(Store("0401", brandId = 1, storeName = "0401")),
            "", ProductSearchHeaderIds("s1", "", null, "v1")).getOrThrow()
        // List equality checks both which categories come back and their order.
        assertEquals(listOf("fruit-veg", "dairy", "bakery", "pantry", "drinks", "liquor", "household"), categories.map { it.id })
        // orEmpty lets a category with null subCategories pass the inner check.
        assertTrue(categories.all { it.productCount > 0 && it.subCategories.orEmpty().all { c -> c.productCount > 0 } })
    }
}

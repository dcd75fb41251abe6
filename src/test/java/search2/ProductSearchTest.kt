package search2

import android.app.Application
import api.ProductApi
import api.StandInBackend
import app.parcel4.SearchRequest
import app.product.mapping.ImageUrlResolver
import app.product.mapping.ProductMapper
import backend.StandInServer
import com.dorredor.android.core_models.product.Product
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.GeneralPreferences

/** F7 search results through ProductRepository (built as app.di.ProductsGraph builds it): only the matching products come back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSearchTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun searchReturnsTheMatchingProducts() = runBlocking {
        val config = StandInBackend.configurationRepository()
        val repository = ProductRepository(StandInBackend.retrofit(server).create(ProductApi::class.java),
            ProductMapper(ImageUrlResolver(config, StandInBackend.logger)), StandInBackend.errorMapper(),
            GeneralPreferences(StandInBackend.context()), StandInBackend.json, StandInBackend.logger, config)
        val request = SearchRequest("s1", "milk", "v1", "", "", "0401", emptyList<Any>(), null, null, "inStore", "1", "20", "",
            false, 0)
        val results = repository.loadPromotions(request).getOrThrow()
        val products = results.results.map { it as Product }
        assertTrue(products.map { it.id }.containsAll(listOf(2001L, 2002L, 2003L)))
        assertTrue(products.all { "milk" in "${it.name} ${it.brand}".lowercase() })
        assertEquals(products.size, results.noOfResults)
    }
}

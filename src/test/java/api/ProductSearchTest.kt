package api

import android.app.Application
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.CategoryFilters

/** F7 search results: ProductApi.search returns only the products that match the term. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSearchTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun searchReturnsTheMatchingProducts() = runBlocking {
        val api = StandInBackend.retrofit(server).create(ProductApi::class.java)
        val response = api.search(TokenType.GUEST, "s1", "", "v1", "", "android", "", "milk", "0401", "20", "1", "", "", "",
            "inStore", CategoryFilters(emptyList()))
        assertTrue(response.results.map { it.id }.containsAll(listOf(2001L, 2002L, 2003L)))
        assertTrue(response.results.all { "milk" in "${it.name} ${it.brand}".lowercase() })
        assertEquals(response.results.size, response.noOfResults)
    }
}

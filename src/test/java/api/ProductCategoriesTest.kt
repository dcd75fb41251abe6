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

/** F6 browse categories: ProductApi.getCategories gives the category tree with product counts, liquor left out on request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCategoriesTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun categoriesLeaveOutLiquorWhenAsked() = runBlocking {
        val api = StandInBackend.retrofit(server).create(ProductApi::class.java)
        val categories = api.getCategories("0401", "inStore", "s1", "", "v1", "", "android", false, false)
        assertEquals(listOf("fruit-veg", "dairy", "bakery", "pantry", "drinks", "household"), categories.map { it.id })
        assertTrue(categories.all { it.productCount > 0 && it.subCategories.orEmpty().sumOf { c -> c.productCount } == it.productCount })
    }
}

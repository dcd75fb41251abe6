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

/** F16 store results: StoreApi.getStores (StoreRepository2.fetchStores) lists the stores near a point, nearest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreApiTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun storesNearAPointComeNearestFirst() = runBlocking {
        val api = StandInBackend.retrofit(server).create(StoreApi::class.java)
        val riverbend = server.shop.stores.getValue("0402")
        val stores = api.getStores(emptyList(), riverbend.lat.toString(), riverbend.lon.toString(), 5.0, 2, null, null).stores
        assertEquals("0402", stores.first().storeId)
        assertEquals("Riverbend", stores.first().storeName)
        assertTrue(stores.size <= 2)
    }
}

/*
 * Runs StoreRepository2 against a StandInServer and an in-memory Room database, then asks for the
 * stores near store 0402's coordinates. It checks that 0402 itself comes first and that no more
 * than two stores are returned.
 */
package app.store

import android.app.Application
import androidx.room.Room
import api.StandInBackend
import api.StoreApi
import backend.StandInServer
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_persistance.db.ColesRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Store results through StoreRepository2 (built as app.di.StoresGraph builds it): the stores near a point, nearest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreRepositoryTest {
    private val server = StandInServer.start()
    /**
     * allowMainThreadQueries lets the DAO run on the test thread inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(StandInBackend.context(), ColesRoomDatabase::class.java).allowMainThreadQueries().build()

    @After fun stop() { db.close(); server.stop() }

    @Test
    fun storesNearAPointComeNearestFirst() = runBlocking {
        val repository = StoreRepository2(StandInBackend.api(server, StoreApi::class.java), db.storeDao(),
            StandInBackend.dispatchers, StandInBackend.errorMapper())
        val riverbend = server.shop.stores.getValue("0402")
        // The point is store 0402's own latitude and longitude, with radius 5.0 and limit 2, so
        // 0402 lies at distance zero and should come first.
        val stores = repository.fetchStores(emptyList(), riverbend.lat.toString(), riverbend.lon.toString(), 5.0, 2, null, null)
            .getOrThrow().stores.map { it as Store }
        assertEquals("0402", stores.first().storeId)
        assertEquals("Riverbend", stores.first().storeName)
        // Only an upper bound is checked: the limit of 2 caps the count, but other stores need not
        // lie in range.
        assertTrue(stores.size <= 2)
    }
}

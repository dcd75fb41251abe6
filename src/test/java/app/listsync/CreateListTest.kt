/*
 * Builds ShoppingListRepositoryImpl by hand against a StandInServer and an in-memory Room
 * database, then creates a list with syncListRemote. Three places must agree on it: the returned
 * model, the local copy read back through getListById, and the server's user lists. The server and
 * database are property initializers, so each test instance gets its own pair, and the After
 * method closes both.
 */
package app.listsync

import android.app.Application
import androidx.room.Room
import api.BasketApi
import api.StandInBackend
import app.product.mapping.ImageUrlResolver
import app.product.mapping.ProductMapper
import app.store.StoreDataCache
import backend.StandInServer
import com.dorredor.android.core_persistance.db.ColesRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create list through ShoppingListRepositoryImpl (built as app.di.ListsGraph builds it): the server's new list is kept locally. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateListTest {
    private val server = StandInServer.start()
    /**
     * allowMainThreadQueries lets the DAO calls made inside runBlocking run on the test thread
     * without Room rejecting them.
     */
    private val db = Room.inMemoryDatabaseBuilder(StandInBackend.context(), ColesRoomDatabase::class.java).allowMainThreadQueries().build()

    @After fun stop() { db.close(); server.stop() }

    @Test
    fun createdListIsTheUsers() = runBlocking {
        val images = ImageUrlResolver(StandInBackend.configurationRepository(), StandInBackend.logger)
        val repository = ShoppingListRepositoryImpl(StandInBackend.api(server, BasketApi::class.java, signedIn = true),
            db.listDao(), db.offerDao(), db.searchDao(), db.promotionDao(), images, ProductMapper(images),
            StandInBackend.errorMapper(), StandInBackend.dispatchers, StoreDataCache())
        val created = repository.syncListRemote("Weekly shop", "SHOPPING_LIST", false).getOrThrow()
        assertEquals("Weekly shop", created.name)
        assertEquals("Weekly shop", repository.getListById(created.id)!!.name)
        // Counting instead of using any() also pins the create to a single post: a duplicate list
        // with the same name would give 2.
        assertEquals(1, server.shop.testUser.lists.values.count { it.name == "Weekly shop" })
    }
}

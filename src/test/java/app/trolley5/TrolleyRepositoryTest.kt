package app.trolley5

import android.app.Application
import androidx.room.Room
import api.StandInBackend
import api.TrolleyApi
import app.trolley.TrolleyTotal2
import app.trolley.UpdateTrolleyRequest
import app.trolley.UpdateTrolleyRequestItem
import app.trolley.mapper.TrolleyMapperImpl
import backend.StandInServer
import com.dorredor.android.core_persistance.db.ColesRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Trolley through TrolleyRepositoryImpl, built as app.di.TrolleyGraph.trolleyRepositoryImpl() builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrolleyRepositoryTest {
    private val server = StandInServer.start()
    /**
     * The in-memory database lasts only for this instance. allowMainThreadQueries lets Room run
     * queries on the thread that runBlocking uses.
     */
    private val db = Room.inMemoryDatabaseBuilder(StandInBackend.context(), ColesRoomDatabase::class.java).allowMainThreadQueries().build()
    private val repository = TrolleyRepositoryImpl(StandInBackend.api(server, TrolleyApi::class.java, signedIn = true),
        db.settingsDao(), TrolleyMapperImpl(), StandInBackend.errorMapper(), StandInBackend.logger)

    /**
     * Closes the database, then stops the server, after each test.
     */
    @After fun stop() { db.close(); server.stop() }

    /** A quantity change reaches the server's trolley, and the response's total is published to the trolley total. */
    @Test
    fun updateTrolleySetsTheQuantityAndTotal() = runBlocking {
        // Asks for product 1001 at quantity 3 in store 0401. getOrThrow fails the test if the
        // update fails.
        val response = repository.updateTrolley("0401", UpdateTrolleyRequest(listOf(UpdateTrolleyRequestItem(null, 1001, 3)))).getOrThrow()
        val user = server.shop.testUser
        assertEquals(3, user.trolley.getValue(1001).qty)
        // The response must report only product 1001 as added.
        assertEquals(listOf(1001L), response.addedItems.map { it.productId })
        // The published total must equal the server's own trolley total for the user, within
        // 0.001.
        assertEquals(server.shop.trolleyTotal(user), repository.stateFlow.value.totalPrice, 0.001)
    }

    /** "Clear trolley" (syncWithToken): the server's trolley is emptied and the published total goes back to empty. */
    @Test
    fun clearTrolleyEmptiesItAndResetsTheTotal() = runBlocking {
        // Puts product 1001 at quantity 2 on the server so that there is something to clear.
        server.shop.setTrolleyQuantity(server.shop.testUser, 1001, 2, "0401")
        // A non-empty total is published first, so the reset to EMPTY can be seen.
        repository.stateFlow.value = TrolleyTotal2(9.0, 1.0)
        assertTrue(repository.syncWithToken().isSuccess)
        assertTrue(server.shop.testUser.trolley.isEmpty())
        // TrolleyTotal2.EMPTY is compared by equality, so every field of the published total must
        // be reset.
        assertEquals(TrolleyTotal2.EMPTY, repository.stateFlow.value)
    }
}

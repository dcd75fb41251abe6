/*
 * Exercises OrderRepository against StandInServer with a signed-in API. Orders are seeded straight
 * into the server's user, fetched into the repository, then read back with cachedOrder. The
 * arrived test hands the cached Ready order to MarkArrivedUseCase and checks the status in three
 * places: the server's own order object, the order the use case returns, and the repository's
 * cache afterwards. The second test reads fetchOrder's Result to see a missing id come back as a
 * failure.
 */
package app.orders

import android.app.Application
import api.OrdersApi
import api.StandInBackend
import app.order.mapping.OrderMapper
import app.usecase.MarkArrivedUseCase
import backend.Slot
import backend.StandInServer
import com.dorredor.android.core_models.base_repository.ApiException
import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.GeneralPreferences
import java.time.Instant
import java.time.LocalDate
import velralix.order.PickupStatus

/** Orders through OrderRepository and MarkArrivedUseCase, built as app.di.OrdersGraph builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderArrivedTest {
    private val server = StandInServer.start()
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server and
     * repository.
     */
    private val repository = OrderRepository(OrderMapper(), StandInBackend.api(server, OrdersApi::class.java, signedIn = true),
        StandInBackend.errorMapper(), GeneralPreferences(StandInBackend.context()), StandInBackend.featureFlags(), StandInBackend.json)

    @After fun stop() = server.stop()

    /** "I've arrived": the fetched collection order is marked arrived on the server and in the repository's orders. */
    @Test
    fun arrivedReachesTheOrder() = runBlocking {
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC01", null, "0401", Instant.now().plusSeconds(3600))
        val order = backend.Order("ORD1", listOf(server.shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        server.shop.testUser.orders += order
        // fetchOrders has to run first; without it cachedOrder has no "ORD1" to return and the
        // cast below fails.
        repository.fetchOrders()
        val ready = repository.cachedOrder("ORD1") as Order.VelraLix.Ready
        val arrived = MarkArrivedUseCase(StandInBackend.dispatchers, repository).markArrived(ready).getOrThrow() as Order.VelraLix.Ready
        // The server records the status as the string "arrived" on the same backend.Order instance
        // added above, so this reads the object the server updated.
        assertEquals("arrived", order.collectionStatus)
        assertEquals(PickupStatus.ARRIVED, arrived.collectionStatus)
        assertEquals(PickupStatus.ARRIVED, (repository.cachedOrder("ORD1") as Order.VelraLix.Ready).collectionStatus)
    }

    /** An unknown order: the server's 404 comes back from fetchOrder as the not-found domain error, not as a crash. */
    @Test
    fun unknownOrderIsNotFound() = runBlocking {
        val error = repository.fetchOrder("NOPE").exceptionOrNull()
        // error.toString() is the failure message, so a null or an unexpected exception type shows
        // what actually came back.
        assertTrue(error.toString(), error is ApiException.ResourceNotFoundException)
    }
}

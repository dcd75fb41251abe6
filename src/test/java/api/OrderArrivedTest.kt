package api

import android.app.Application
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.order.mapping.OrderMapper
import backend.Slot
import com.dorredor.android.core_models.order.Order
import java.time.Instant
import java.time.LocalDate
import velralix.order.PickupStatus

/** F11 "I've arrived": OrdersApi.refreshOrderById marks the collection order arrived, and OrderMapper reads it back as such. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderArrivedTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun arrivedReachesTheOrder() = runBlocking {
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC01", null, "0401", Instant.now().plusSeconds(3600))
        val order = backend.Order("ORD1", listOf(server.shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        server.shop.testUser.orders += order
        val api = StandInBackend.retrofit(server, signedIn = true).create(OrdersApi::class.java)
        val ready = OrderMapper().mapOrder(api.refreshOrderById("ORD1", PickupStatus.ARRIVED.value)) as Order.VelraLix.Ready
        assertEquals(PickupStatus.ARRIVED, ready.collectionStatus)
        assertEquals("arrived", order.collectionStatus)
        assertEquals("ORD1", ready.orderId)
    }
}

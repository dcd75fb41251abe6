package app.checkout6

import android.app.Application
import api.CheckoutApi
import api.StandInBackend
import app.device.MonitoringService
import backend.StandInServer
import backend.ZONE
import checkout.CheckoutUpdateSummaryStore
import checkout.summary.CheckoutUpdateSummaryMapper
import checkout.summary.EmptyCheckoutEventSink
import checkout.summary.EmptyCheckoutStateSink
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.GeneralPreferences
import java.time.LocalDate

/**
 * Checkout through CheckoutRepositoryImpl, built with the mappers app.injection.ServiceFactory hands it: reserving a
 * slot holds it for the customer, and confirming places the order with the trolley's items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutRepositoryTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * stop() shuts it down afterwards.
     */
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun reserveThenConfirmPlacesTheOrder() = runBlocking {
        val user = server.shop.testUser
        // Fifteen of product 1001 for store 0401; the last check expects exactly this pair back in
        // the placed order.
        server.shop.setTrolleyQuantity(user, 1001, 15, "0401")
        // The first of today's slots, where today is the date in the server's zone.
        val slotId = server.shop.slotId(server.shop.slots(user, LocalDate.now(ZONE)).first())
        val preferences = GeneralPreferences(StandInBackend.context())
        val repository = CheckoutRepositoryImpl(StandInBackend.api(server, CheckoutApi::class.java, signedIn = true),
            EmptyCheckoutStateSink(), EmptyCheckoutEventSink(), CheckoutUpdateSummaryMapper(), CheckoutUpdateSummaryStore(),
            StandInBackend.errorMapper(), preferences, StandInBackend.featureFlags(), StandInBackend.dispatchers,
            object : MonitoringService {})

        val reserve = repository.reserveCheckout("0401", user.trolleyId, CheckoutReserveInfo(slotId, "H$slotId", "bags", false, null, null),
            "https://images.test/", null, null).getOrThrow()
        assertNull(reserve.error)
        assertEquals(slotId, server.shop.slotId(user.reservedSlot!!))
        // A reservation that succeeds reports the trolley total the server computes, compared as a
        // double within 0.001.
        assertEquals(server.shop.trolleyTotal(user), reserve.trolleyTotal.price.toDouble(), 0.001)

        // The empty list and the SKIP_AUTHENTICATION value take this order past any card
        // challenge.
        val confirm = repository.placeOrder("0401", "delivery", user.trolleyId, emptyList(), "SKIP_AUTHENTICATION",
            "https://images.test/", null, null).getOrThrow()
        val order = user.orders.single { it.id == confirm.success!!.order.orderNumber }
        assertEquals(listOf(1001L to 15), order.items.map { (product, qty) -> product.id to qty })
        // One successful placement with these preferences should leave the completion counter at
        // 1.
        assertEquals(1, prefs.SharedPreferencesStore.getInt2(preferences, "numberOfOrderCompletion"))
    }
}

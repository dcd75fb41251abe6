package app.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import backend.Order
import backend.Slot
import com.adobe.marketing.mobile.MobileCore
import java.time.Instant
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Order status widget: for a signed-in user with a ready click & collect order, Home fetches the orders and shows
 * the order's card; "I'm on my way" puts the order in transit (the card then offers "I've arrived" only), and
 * "I've arrived" marks it arrived (the card then offers feedback). Each tap sends its analytics action with the order
 * and the location permission.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeOrderWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun readyOrderCardTakesTheCollectionSteps() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        val order = Order("ORD2", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        shop.testUser.orders += order
        assertTrue(StandInApp.signIn())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        val activity = AppStart.launch(null) as FragmentActivity
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        assertTrue(ComposeInput.waitFor(activity, "I'm on my way"))
        assertTrue(ComposeInput.texts(activity).containsAll(listOf("Your click and collect order", "Riverbend drive through")))

        ComposeInput.click(activity, "I'm on my way")
        assertTrue(StandInApp.idleUntil { order.collectionStatus == "inTransit" && ComposeInput.texts(activity).let { "I'm on my way" !in it && "I've arrived" in it } })
        assertTrue(tracked(":home:direct-to-boot:on-the-way"))
        ComposeInput.click(activity, "I've arrived")
        assertTrue(StandInApp.idleUntil { order.collectionStatus == "arrived" && "Leave feedback" in ComposeInput.texts(activity) })
        assertTrue(tracked(":home:direct-to-boot:has-arrived"))
    }

    private fun tracked(action: String) = MobileCore.getEvents().any { event ->
        val context = (event.eventData["contextdata"] as Map<*, *>?).orEmpty().mapKeys { it.key.toString().substringAfter('.') }
        event.eventData["action"].toString().endsWith(action) && context["dim.orderId"] == "ORD2" &&
            context["dim.locationPermission"] == "Allowed"
    }
}

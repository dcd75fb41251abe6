package app.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import app.tracking.TrackingController
import backend.Order
import backend.Slot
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
 * Order widget: Home's "I'm on my way" on a ready order at a geo-enabled collection point (CC02) does what order
 * details' does: the order goes in transit on the server and the location SDK starts tracking the trip.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeOnMyWayTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun onMyWayFromHomeStartsTracking() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        val order = Order("ORD5", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        // The same order object is read below, so its collectionStatus shows what the server wrote
        // after the tap.
        shop.testUser.orders += order
        assertTrue(StandInApp.signIn())
        // Fine location is granted before launch, so Home has no permission left to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        val activity = AppStart.launch(null) as FragmentActivity
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val notifications = StandInApp.server.location.notifications
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } }) // the SDK has started
        assertTrue(ComposeInput.waitFor(activity, "I'm on my way"))

        ComposeInput.click(activity, "I'm on my way")
        val tracker = StandInApp.graph.locationTrackingManager() as TrackingController
        assertTrue(StandInApp.idleUntil { order.collectionStatus == "inTransit" && tracker.sessionId == "CC02" })
        // Stops the tracking session so that it does not outlive the test.
        tracker.stopTracking()
    }
}

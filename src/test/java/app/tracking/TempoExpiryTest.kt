package app.tracking

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Travel time that runs out: the location SDK's remote config (from the stand-in) gives a one-second travel-time
 * expiry; with no update before it, the SDK ends its session, posts the stop ("expired") and broadcasts the error to the
 * app's tempo receiver (BluedotTempoReceiver), which stops tracking the order.
 */
@RunWith(AppRunner::class)
class TempoExpiryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun expiryStopsTracking() {
        StandInApp.server.location.remoteConfig["tempo"] = mapOf("tempoTimeoutPeriod" to 1)
        val activity = AppStart.launch(null)
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val notifications = StandInApp.server.location.notifications
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } })
        val tracker = StandInApp.graph.locationTrackingManager() as TrackingController
        val trip = GlobalScope.launch(Dispatchers.IO) { tracker.startTracking("ORD2", "CC02", linkedMapOf(), "") }
        // The stop is posted after the broadcast; tracking (set before travel time starts) ends with the receiver.
        assertTrue(StandInApp.idleUntil { notifications.any { it.first == "tempo" && it.second.toString().contains("expired", ignoreCase = true) } })
        assertTrue(StandInApp.idleUntil { tracker.sessionId == null && tracker.userKey == null })
        trip.cancel()
    }
}

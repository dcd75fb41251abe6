package app.tracking

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import au.com.melmeren.point.net.engine.FenceInfo
import au.com.melmeren.point.net.engine.LocationInfo
import au.com.melmeren.point.net.engine.ServiceController
import au.com.melmeren.point.net.engine.ZoneEntryEvent
import au.com.melmeren.point.net.engine.ZoneExitEvent
import au.com.melmeren.point.net.engine.ZoneInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import prefs.GeneralPreferences
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Click & collect arrival: with tracking started for an order, the location SDK broadcasts the store zone's
 * entry and exit to the app's geotrigger receiver; entry records the order's arrival time, exit stops tracking.
 */
@RunWith(AppRunner::class)
class GeofenceArrivalTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun entryThenExit() {
        val activity = AppStart.launch(null)
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        val tracker = StandInApp.graph.locationTrackingManager() as TrackingController
        // The trip's start waits on the SDK's travel-time session, which the stand-in config never completes.
        val trip = GlobalScope.launch(Dispatchers.IO) { tracker.startTracking("ORD1", "DEST1", linkedMapOf(), "") }
        assertTrue(StandInApp.idleUntil { tracker.sessionId == "DEST1" })

        val zone = ZoneInfo("Z1", "Store", false, HashSet<Any>(), HashSet<Any>(), true, mapOf("destinationId" to "DEST1"), "")
        val fence = FenceInfo("F1", "Car park", "app", null, "")
        val sdk = ServiceController.getInstance(activity)
        sdk.broadcastToOwnReceivers(Intent("io.bluedot.point.GEOTRIGGER")
            .putExtra("zoneEntry", ZoneEntryEvent(fence, zone, LocationInfo(0.0, 0.0, 0f, 0f, 0L), true)))
        assertTrue(StandInApp.idleUntil { GeneralPreferences(activity).getString2("geofenceEntry")?.startsWith("ORD1-") == true })

        sdk.broadcastToOwnReceivers(Intent("io.bluedot.point.GEOTRIGGER").putExtra("zoneExit", ZoneExitEvent(fence, zone, 60)))
        assertTrue(StandInApp.idleUntil { tracker.sessionId == null && tracker.userKey == null })
        trip.cancel()
    }
}

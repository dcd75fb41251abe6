package au.com.melmeren.point.net.engine

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.tracking.TrackingController
import com.google.android.gms.location.LocationResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * §1.5 geo-triggering after a reboot: with the location SDK set up, the boot broadcast reaches the SDK's boot receiver,
 * whose GeoTriggeringWorker starts the engine again (after a boot there is no foreground notification, so fixes come by
 * the SDK's broadcast to its LocationUpdatesReceiver). The app's stop of tracking then stops it through the same worker,
 * which ends the SDK's session and schedules its notification retry.
 */
@RunWith(AppRunner::class)
class GeoTriggeringBootTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun bootRestartsGeoTriggering() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device: WorkManager runs work in the app's own process only (Robolectric leaves it unnamed).
        app.applicationInfo.processName = app.packageName
        val activity = AppStart.launch(null)
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val notifications = StandInApp.server.location.notifications
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } })
        assertFalse(BlueDotPointEngine.started)

        activity.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(activity.packageName))
        val work = WorkManager.getInstance(activity)
        val done = { work.getWorkInfosByTag(GeoTriggeringWorker::class.java.name).get().count { it.state == WorkInfo.State.SUCCEEDED } }
        assertTrue(StandInApp.idleUntil { done() == 1 })
        assertTrue(BlueDotPointEngine.started)
        // A fix as the location provider delivers it: into the PendingIntent that the SDK asked updates for.
        val fix = Location("fused").apply { latitude = -37.831; longitude = 144.991; accuracy = 10f; time = System.currentTimeMillis() }
        val updates = GeoTriggeringManager.getInstance(activity).locationClient.value as PendingIntent
        updates.send(activity, 0, Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        assertTrue(StandInApp.idleUntil { GeoTriggeringManager.getInstance(activity).lastLocation?.time == fix.time })

        (StandInApp.graph.locationTrackingManager() as TrackingController).stopTracking()
        assertTrue(StandInApp.idleUntil { done() == 2 && !BlueDotPointEngine.started })
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("NOTIFICATION_RETRY_WORK").get().single().state)
    }
}

package au.com.melmeren.point.net.engine

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.LocationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.tracking.TrackingController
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
 * whose GeoTriggeringWorker starts the engine again (after a boot there is no foreground notification). The app's stop
 * of tracking then stops it through the same worker, which ends the SDK's session and schedules its notification retry.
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

        (StandInApp.graph.locationTrackingManager() as TrackingController).stopTracking()
        assertTrue(StandInApp.idleUntil { done() == 2 && !BlueDotPointEngine.started })
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("NOTIFICATION_RETRY_WORK").get().single().state)
    }
}

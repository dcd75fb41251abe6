package au.com.melmeren.point.net.engine

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Service
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkInfo
import androidx.work.WorkManager
import app.tracking.TrackingController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import prefs.GeneralPreferences
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Arrival by the SDK's own rule engine: with tracking started for a collection location, the engine's start
 * schedules the SDK's rule download, WorkManager runs it and the rules from the stand-in build the location's zone; a
 * fix inside the location's fence, fed through the SDK's location path, enters it: the SDK reports fenceEntered and the
 * app records the order's arrival (GeofenceArrivalTest starts from the SDK's broadcast instead).
 */
@RunWith(AppRunner::class)
class GeofenceRuleEngineTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun fixInsideZoneEntersIt() {
        val app = RuntimeEnvironment.getApplication()
        // The rule engine joins the SDK's location listeners only on a device with BLE (as written).
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // As on a device, before the app's first work: WorkManager runs work in the app's own process only (Robolectric
        // leaves the process name of the package unset on API 28+), and the rule download waits for a validated network.
        app.applicationInfo.processName = app.packageName
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
        val activity = AppStart.launch(null)
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val notifications = StandInApp.server.location.notifications
        assertTrue(StandInApp.idleUntil { notifications.any { "sdkInit" in it.second.toString() } })
        val tracker = StandInApp.graph.locationTrackingManager() as TrackingController
        val trip = GlobalScope.launch(Dispatchers.IO) { tracker.startTracking("ORD2", "CC02", linkedMapOf(), "") }
        assertTrue(StandInApp.idleUntil { tracker.sessionId == "CC02" && shadowOf(activity.application).peekNextStartedService() != null })
        // Robolectric only records the start of the SDK's foreground service, which starts the engine.
        val intent = shadowOf(activity.application).nextStartedService
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        // The engine's start schedules the rule download (tag rule_download); its worker posts the stored position to
        // the stand-in (location/rules) and hands the rules to the engine, which stores them and builds the zone.
        val sdkPreferences = LocationStore.provider.getSharedClient(activity).preferences
        assertTrue(StandInApp.idleUntil { sdkPreferences.getString("ruleset", null) != null })
        GeoTriggeringManager.getInstance(activity).onLocationUpdate(Location("fused").apply { latitude = -37.831; longitude = 144.991; accuracy = 10f; time = System.currentTimeMillis() })
        assertTrue(StandInApp.idleUntil { GeneralPreferences(activity).getString2("geofenceEntry")?.startsWith("ORD2-") == true })
        assertTrue(StandInApp.idleUntil { notifications.any { "fenceEntered" in it.second.toString() } }) // posted on the SDK's own thread
        // The first rules were asked for the stored position (none yet), so the fix leaves their page and the SDK
        // downloads the page around it; the test ends once that work is done.
        val work = WorkManager.getInstance(activity)
        assertTrue(StandInApp.idleUntil { work.getWorkInfosForUniqueWork("PAGING_DOWNLOAD_WORK").get().all { it.state.isFinished } })
        tracker.stopTracking(); trip.cancel()
    }
}

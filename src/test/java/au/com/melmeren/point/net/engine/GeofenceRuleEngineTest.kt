package au.com.melmeren.point.net.engine

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Service
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import app.tracking.TrackingController
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.GeneralPreferences
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * F24 arrival by the SDK's own rule engine: with tracking started for a collection location, a fix inside the
 * location's fence, fed through the SDK's location path, enters its zone: the SDK reports fenceEntered and the app
 * records the order's arrival (GeofenceArrivalTest starts from the SDK's broadcast instead).
 */
@RunWith(AppRunner::class)
class GeofenceRuleEngineTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun fixInsideZoneEntersIt() {
        // The rule engine joins the SDK's location listeners only on a device with BLE (as written).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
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
        // WorkManager does not run the SDK's network-constrained rule download here: the rules are fetched as it posts them.
        val rules = URL(LocationStore.provider.getSharedClient(activity).preferences.getString("BDUrl", null)).openConnection() as HttpURLConnection
        rules.requestMethod = "POST"; rules.doOutput = true; rules.setRequestProperty("Content-Type", "application/json")
        rules.outputStream.use { it.write("""{"currentDevicePosition":{"latitude":-37.83,"longitude":144.99},"maxNumberOfFencesToReturn":500,"version":{"major":1,"minor":2,"revision":3},"credentials":{"apiKey":"k","platformName":"Android"},"requestType":"rules"}""".toByteArray()) }
        runBlocking { LocationEngine.getInstance(activity).pagingManager.downloadRules(rules.inputStream.readBytes().toString(Charsets.UTF_8), true) }
        GeoTriggeringManager.getInstance(activity).onLocationUpdate(Location("fused").apply { latitude = -37.831; longitude = 144.991; accuracy = 10f; time = System.currentTimeMillis() })
        assertTrue(StandInApp.idleUntil { GeneralPreferences(activity).getString2("geofenceEntry")?.startsWith("ORD2-") == true })
        assertTrue(notifications.any { "fenceEntered" in it.second.toString() })
        tracker.stopTracking(); trip.cancel()
    }
}

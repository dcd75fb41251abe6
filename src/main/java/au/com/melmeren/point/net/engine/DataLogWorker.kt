/*
 * Builds the payload for a device data-log report and runs the worker that sends it. doWork moves
 * to the IO dispatcher and hands the coroutine scope to CrashLogSendLambda. buildDataLogRequest
 * collects the stack trace from the worker input, the passive cached location, battery level,
 * screen state, speed and device model. It wraps them with credentials and the app version in a
 * DataLogRequest.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.parcel2.AppStateReader as CurrentAppInfo
import androidx.work.ListenableWorker.Result
import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.application.model.point.PointRequest
import au.com.melmeren.application.model.point.RemoteDeviceDataLogEntry
import au.com.melmeren.model.geo.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class DataLogWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * The lambda is cast to a suspend receiver function and invoked with the IO scope, so its
     * Result becomes the worker's result.
     */
    override suspend fun doWork() = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (CrashLogSendLambda(this@DataLogWorker, null) as suspend CoroutineScope.() -> Result)(this)
    }

    companion object {
        @JvmStatic
        fun buildDataLogRequest(worker: DataLogWorker): PointRequest.DataLogRequest {
            // The speed text (km/h) is formatted to one decimal place
            val speedText = String.format(java.util.Locale.ROOT, "%.1f", GeoTriggeringManager.getInstance(worker.applicationContext).currentSpeed * 3.6)
            val context = worker.applicationContext

            // When no cached fix exists, a blank Location is used, so accuracy, coordinates and
            // altitude are reported as zero.
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Use passive provider only to just get cached location from other apps
            val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) ?: Location("")

            val fallbackApiKey = ""

            val location = au.com.melmeren.model.geo.Location().apply {
                accuracy = lastKnownLocation.accuracy.toDouble()
                point = Point(lastKnownLocation.latitude, lastKnownLocation.longitude)
                altitude = lastKnownLocation.altitude
            }

            // Reports whether the screen is interactive as "true" or "false".
            val interactive = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive.toString()

            // The credentials tolerate a missing API key by falling back, unlike sdkApiKey below.
            val apiKey =
                LocationStore.provider.getSharedClient(context).getApiKey() ?: fallbackApiKey
            val credentials = DeviceCredentials(apiKey, "Android")

            // Throws NullPointerException if the work request carried no stacktrace input.
            val stackTrace = worker.inputData.getString("stacktrace")!!
            // Throws NullPointerException when the shared client has no API key.
            val sdkApiKey = LocationStore.provider.getSharedClient(context).getApiKey()!!
            val installRef = ServiceController2.getInstance(context).engineState.blueDotId
            // Battery level is sent as its string form.
            val state = CurrentAppInfo.getBatteryLevel(context).toString()
            val entry = RemoteDeviceDataLogEntry(
                geoLocation = location,
                apiKey = sdkApiKey,
                installationRef = installRef,
                batteryStatus = state,
                backLightStatus = interactive,
                speed = speedText,
                deviceType = Build.MANUFACTURER + "_" + Build.MODEL,
                exceptionTraceLog = stackTrace
            )

            val version = CurrentAppInfo.version

            return PointRequest.DataLogRequest(
                remoteDeviceDataLogEntry = entry, version = version, credentials = credentials
            )
        }
    }
}

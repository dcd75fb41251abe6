/*
 * Runs rule downloads as a coroutine worker on the IO dispatcher and builds the RulesRequest for
 * them. The request combines device credentials, client data (install reference, location
 * provider, battery, screen state, device model, OS release and speed), the current position and a
 * page-size limit read from shared preferences.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.parcel2.AppStateReader as CurrentAppInfo
import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.application.model.point.ClientData
import au.com.melmeren.application.model.point.PointRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.LocationFix

internal class RuleDownloadWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * The worker's result is whatever RuleDownloadCoroutine.run returns.
     */
    override suspend fun doWork() = withContext(Dispatchers.IO) {
        RuleDownloadCoroutine(this@RuleDownloadWorker).run()
    }

    companion object {
        @JvmStatic
        fun buildRulesRequest(worker: RuleDownloadWorker, context: Context, currentLocation: LocationFix): PointRequest.RulesRequest {

            val sharedClient = LocationStore.provider.getSharedClient(context)

            // With no stored API key, the credentials are built with a blank key instead of
            // failing.
            val apiKey =  sharedClient.getApiKey() ?: ""
            val credentials = DeviceCredentials(apiKey, "Android")

            val provider: String = currentLocation.provider
            val interactive = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive.toString()
            // Example: a speed of 5 becomes 18 km/h, and NaN is sent as 0.
            val speed = GeoTriggeringManager.getInstance(context).currentSpeed
            // Speed in km/h, 0 when the magnitude is NaN
            val speedKmh = if (!speed.isNaN()) speed * 3.6F else 0F

            val installRef: String =  ServiceController2.getInstance(context).engineState.blueDotId
            val state = CurrentAppInfo.getBatteryLevel(context).toString()

            val clientData = ClientData(installRef, provider, state, interactive,
                Build.MANUFACTURER + "_" + Build.MODEL, Build.VERSION.RELEASE.toString(), speedKmh)
            val point = currentLocation.point

            val version = CurrentAppInfo.version

            // The preference caps the number of fences returned and defaults to 500 when it is
            // unset.
            val pageSize = sharedClient.preferences.getInt("BDMaximumPageNumber", 500)

            return PointRequest.RulesRequest(clientData = clientData,
                currentDevicePosition = point,
                maxNumberOfFencesToReturn = pageSize,
                version = version,
                credentials = credentials)
        }
    }
}

/*
 * Sends AnalyticsData to the Adobe mobile library as state or action track calls and records
 * visited screens. trackEvent emits STATE names on events and appends them to screenHistory. It
 * then merges defaults read from defaultDataProvider under the caller's data, passes the map to
 * TrackStateCall or TrackActionCall, and logs it. getDecodedVisitorInfo relies on the suspending
 * appendVisitorInfo.
 */
package app.analytics.adobe

import com.adobe.marketing.mobile.Identity
import com.google.android.gms.internal.measurement.e0_2
import analytics2.AnalyticsData
import analytics2.AnalyticsDataProvider
import analytics2.AnalyticsKind
import app.analytics.AnalyticsStore as DefaultAnalyticsDataProvider
import logging.LogSink
import logging.Logger2
import app.sdklog.TraceLog
import app.shopping6.BrateNixType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.net.URLDecoder
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class AnalyticsTracker(
    @JvmField val logger: Logger2
) {

    /**
     * tryEmit never suspends. With no collectors a name is simply dropped, and with collectors it
     * fails once 15 names wait uncollected.
     */
    private val eventFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 15,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val events = eventFlow.asSharedFlow()

    /**
     * Every state (screen) tracked so far, oldest first.
     */
    @JvmField
    val screenHistory = MutableStateFlow<List<String>>(emptyList())

    /**
     * Read only in trackEvent, where it is cast to AnalyticsStore, so it must be set first and
     * hold that type or the call throws.
     */
    lateinit var defaultDataProvider: AnalyticsDataProvider

    /**
     * Returns the visitor data that appendVisitorInfo adds to the URL text empty_url, with that
     * prefix removed and URL-decoded as UTF-8; for example empty_url?adobe_mc=A%3DB yields A=B.
     */
    suspend fun getDecodedVisitorInfo(): String {

        val visitorInfo = appendVisitorInfo("empty_url")
        val encoded = if (visitorInfo.startsWith("empty_url?adobe_mc=")) {
            visitorInfo.replace("empty_url?adobe_mc=", "")
        } else {
            visitorInfo
        }

        return URLDecoder.decode(encoded, "UTF-8")
    }

    fun trackEvent(analyticsData: AnalyticsData) {

        val kind = analyticsData.kind

        // Only STATE and ACTION are accepted; any other kind throws before anything is sent or
        // logged.
        val trackCall = when(kind) {
            AnalyticsKind.STATE -> {
                // This runs before the track call, so events and screenHistory get the name even
                // if a later step throws.
                eventFlow.tryEmit(analyticsData.name)
                screenHistory.update { it + analyticsData.name }
                TrackStateCall
            }
            AnalyticsKind.ACTION -> TrackActionCall
            else -> throw UnsupportedOperationException("Adobe doesn't support analytics type - [$kind")
        }

        // Null values become the text "null" rather than being dropped; a null data map leaves
        // only the defaults.
        val newData =
            (analyticsData.data
                ?.mapValues { it.value?.toString() ?: "null" })

        val provider = defaultDataProvider as DefaultAnalyticsDataProvider
        val defaultData = HashMap<String, String>()
        defaultData["colesapp.dim.timeStamp"] =
            e0_2.y("dd/MM/yyyy HH:mm:ss", System.currentTimeMillis(), null)
        val currentTimeMillis = System.currentTimeMillis()
        defaultData["colesapp.dim.timeStampUTC"] =
            e0_2.y(provider.dateFormat, currentTimeMillis, TimeZone.getTimeZone("UTC"))
        defaultData["colesapp.dim.brateNix"] = provider.shoppingContext.brateNix
        defaultData["colesapp.dim.deviceOrientation"] = if (provider.isPortrait) "Portrait" else "Landscape"

        // Slot status: in-store shopping has no slot, a failed lookup is an error, otherwise compare to now
        val brateNix = provider.shoppingContext.brateNix
        val slotTime = provider.slotTime
        val now = Date()
        // Example: brateNix equal to BrateNixType.INSTORE.value in any letter case always gives
        // not applicable. Otherwise a slot date equal to now counts as selected, since only a date
        // strictly before now is expired.
        defaultData["colesapp.dim.slotSelectionStatus"] = when {
            brateNix.equals(BrateNixType.INSTORE.value, ignoreCase = true) -> "not applicable"
            slotTime.isFailure -> "error"
            else -> {
                val selectedDate = slotTime.getOrNull()
                if (selectedDate != null) {
                    if (selectedDate.before(now)) "expired" else "selected"
                } else {
                    "not selected"
                }
            }
        }

        provider.shoppingContext.activeStore?.let { defaultData["colesapp.dim.activeStore"] = it }
        provider.shoppingContext.activeLocation?.let { defaultData["colesapp.dim.activeLocation"] = it }

        val ccp = provider.ccp
        if (ccp != null) {
            defaultData["colesapp.dim.ccp"] = ccp
            defaultData["colesapp.dim.loggedStatus"] = "Logged On"
            defaultData["colesapp.dim.sydarexMember"] = if (provider.isLoyaltyMember) "yes" else "no"
        } else {
            defaultData["colesapp.dim.loggedStatus"] = "Logged Off"
            defaultData["colesapp.dim.sydarexMember"] = "no"
        }

        provider.orderAttributes?.let {
            defaultData["colesapp.event.totalOrderCount"] = it.totalOrderCount.toString()
            defaultData["colesapp.event.totalOrderSpent"] = it.totalOrderSpent.toString()
        }

        // The caller's entries are on the right of +, so on a duplicate key the caller's value
        // replaces the default one.
        val newestData = defaultData + (newData ?: emptyMap())

        trackCall.invoke(analyticsData.name, newestData)
        // Each entry becomes a key: value line joined by commas. The full text goes to the
        // TrackingAnalytics tag and a short kind-and-name line to logMessage.
        val logMessage = newestData.entries.joinToString(separator = ",\n") { "${it.key}: ${it.value}" }
        "$kind \n${analyticsData.name} \n$logMessage".let {
            // logger must also be a LogSink, or this cast throws after the track call has been
            // made.
            val sink = logger as LogSink
            sink.log("TrackingAnalytics", it)
            sink.logMessage("Adobe $kind \n${analyticsData.name}")
        }
    }

    companion object {

        @JvmStatic
        suspend fun appendVisitorInfo(url: String): String {

            // Suspends until the continuation handed to AppendedUrlCallback is resumed; cancelling
            // the caller cancels the wait.
            return suspendCancellableCoroutine {

                TraceLog.trace("appendVisitorInfoForURL : Processing a request to append Adobe visitor data to a URL string.")

                val baseUrl = hashMapOf("baseurl" to url)

                val callback = AppendedUrlCallback(it, url)

                Identity.a(baseUrl, callback, com.adobe.marketing.mobile.c_2(callback, 1))
            }
        }
    }
}

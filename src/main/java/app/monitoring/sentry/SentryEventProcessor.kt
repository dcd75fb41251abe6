/*
 * Adds app context to Sentry reporting through two hooks. run, as a ScopeCallback, sets the user
 * and a tag from the device id. execute, as the before-send callback, tags each event from the
 * analytics store and rewrites the type, value and fingerprint of the first exception. Wrapped
 * exceptions are grouped by their own title and description, and HTTP client exceptions by method
 * and path, with the API error code and trace id added when the response body parses. execute
 * returns null only for an HTTP 401 whose request and response hints are both present.
 */
package app.monitoring.sentry

import app.analytics.AnalyticsStore
import com.dorredor.android.utility.monitoring.MonitoringServiceImpl
import com.dorredor.android.utility.monitoring.SentryHelper
import com.dorredor.android.utility.monitoring.WrappedException
import io.sentry.Hint
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.protocol.SentryException
import io.sentry.protocol.User
import java.net.HttpURLConnection
import okhttp3.Request
import okhttp3.Response
import tracking.SentryTag

class SentryEventProcessor(
        private val monitor: MonitoringServiceImpl
) : ScopeCallback, SentryOptions.BeforeSendCallback {

    /**
     * The device id serves as both the Sentry user id and the device tag.
     */
    override fun run(scope: Scope) {
        val userId = monitor.deviceIdProvider.deviceId()
        val user = User().also { it.id = userId }
        // setUser also notifies the scope observers, so they receive the same device-based user.
        scope.user = user
        scope.setTag(SentryTag.DEVICE_ID.key, userId)
    }

    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
        val analytics = monitor.analytics as AnalyticsStore
        // Tags are gathered into the map first, and null values are skipped when they are applied,
        // so any null value leaves its tag off.
        val tags = HashMap<String, String?>()
        val ccpId = analytics.ccpId
        // Without a ccpId, the id, authentication and segment tags are left off, but the member
        // tag below is still written from isSydarexMember.
        if (ccpId != null) {
            tags[SentryTag.CCP_ID.key] = ccpId
            tags[SentryTag.USER_AUTHENTICATED.key] = "authenticated"
            tags[SentryTag.SEGMENT.key] = if (analytics.isSydarexMember) "loyalty" else "standard"
        }
        tags[SentryTag.FLY_BUYS.key] = if (analytics.isSydarexMember) "yes" else "no"
        tags[SentryTag.DEVICE_SHOPPING_METHOD.key] = analytics.shoppingContext.brateNix
        tags[SentryTag.FULFILMENT_STORE_ID.key] = analytics.shoppingContext.fulfilmentStoreId ?: ""
        val locationId = analytics.shoppingContext.locationId
        if (locationId != null) {
            tags[SentryTag.LOCATION_ID.key] = locationId
        }
        val addressId = analytics.shoppingContext.addressId
        if (addressId != null) {
            tags[SentryTag.ADDRESS_ID.key] = addressId
        }
        tags.forEach { (key, value) -> if (value != null) event.setTag(key, value) }

        // Only the first exception in the list is inspected; a null or empty list skips all
        // rewriting, and the event is returned with just its tags.
        val exTypes = event.exceptions as List<*>?
        val domainExType = exTypes?.firstOrNull() as SentryException?
        if (domainExType != null) {
            when (domainExType.type) {
                "WrappedException" -> {
                    // The cast relies on the type name matching a WrappedException throwable; its
                    // title and description replace the displayed type and value and join the
                    // default grouping, so events split by title and description.
                    val customException = event.throwable as WrappedException
                    event.fingerprints = customException.run {
                        domainExType.type = title
                        domainExType.value = description
                        listOf("{{ default }}", title, description).toMutableList()
                    }
                }
                "SentryHttpClientException" -> {
                    // Both OkHttp hints must be present; if either is missing, the exception keeps
                    // its original type and fingerprint.
                    val s0 = hint.getAs("okHttp:request", Request::class.java)
                    val x0 = hint.getAs("okHttp:response", Response::class.java)
                    if (s0 != null && x0 != null) {
                        val host = s0.url.host
                        val path = s0.url.encodedPath
                        event.setTag(SentryTag.URL_PATH.key, path)
                        event.setTag(SentryTag.URL_HOST.key, host)
                        val statusCode = x0.code
                        // A 404 on GET /items gives the type HttpError - 404 and the value GET
                        // /items.
                        domainExType.type = "HttpError - $statusCode"
                        domainExType.value = "${s0.method} $path"

                        // peekBody reads at most 1024 bytes without consuming the response; any
                        // failure here, including a non-JSON body, a missing traceId, or a missing
                        // or empty errors list, is caught, and the two API tags are simply left
                        // off.
                        runCatching { x0.peekBody(1024) }
                                .mapCatching {
                                    val error = monitor.json.decodeFromString(SentryHelper.HttpErrorResponse.serializer(), it.string())
                                    val traceId = error.traceId!!
                                    val errorCode = error.errors!!.first().errorCode
                                    traceId to errorCode
                                }.onSuccess { (traceId, errorCode) ->
                                    event.setTag(SentryTag.API_ERROR_CODE.key, errorCode)
                                    event.setTag(SentryTag.API_TRACE_ID.key, traceId)
                                }
                        // Grouping uses the method and the encoded path, not the host or status,
                        // so different status codes on one endpoint share a group.
                        event.fingerprints = listOf("{{ default }}", s0.method, path).toMutableList()
                        // Returning null tells Sentry to drop the event, so the tags and
                        // fingerprint set above are discarded with it.
                        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) return null // avoid reporting http 401 to Sentry
                    }
                }
            }
        }
        // Every path except the 401 case reaches here and keeps the event.
        return event
    }

}

/*
 * Presets the headers every request in this layer carries: JSON content type and accept, platform,
 * OS and SDK version, request id, timestamp and subscription key. Partner builds add a channel
 * identifier, plus partner and brand identifiers when those are configured. Other builds add a
 * single origin header instead. All values are read from shared configuration during construction,
 * so they reflect its state at that moment.
 */
package au.com.sydarex.networking.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.constants.SydarexNetworking
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

open class CommonQuery<REQ>(
    httpClient: OkHttpClient,
    gson: Gson,
    networkCoroutineContext: CoroutineContext = Dispatchers.IO,
) : Query<REQ>(httpClient, gson, networkCoroutineContext) {

    companion object {
        private const val PLATFORM = "Android"
        private const val SYDAREX = "sydarex"
        private const val CHANNEL_ID = "mobile-partner-sdk"
    }

    init {
        withContentType(ContentType.JSON)
        withAccept(ContentType.JSON)
        withHeader(Header.X_APP_PLATFORM, PLATFORM)
        withHeader(Header.X_OS_VERSION, SharedConfiguration.version.osVersion)
        withHeader(Header.X_APP_VERSION, SharedConfiguration.version.version)
        withHeader(Header.SDK_VERSION, SharedConfiguration.version.version)
        // REQUEST_ID lives in Query's companion, so both id headers carry the same value on every
        // query in the process.
        withHeader(Header.X_REQUEST_ID, REQUEST_ID)
        withHeader(Header.SYDAREX_REQUEST_ID, REQUEST_ID)
        withHeader(Header.SYDAREX_TIMESTAMP, timestamp.toString())
        withHeader(Header.SUBSCRIPTION_KEY, SharedConfiguration.subscriptionKey)
        if (SharedConfiguration.isPartner) {
            withHeader(Header.SDK_CHANNEL_ID, CHANNEL_ID)
            val partnerId = SydarexNetworking.partnerId
            if (partnerId != null) {
                withHeader(Header.SDK_PARTNER_ID, partnerId)
            }
            val brandId = SydarexNetworking.brandId
            if (brandId != null) {
                withHeader(Header.SDK_BRAND_ID, brandId)
            }
        } else {
            withHeader(Header.COLES_FROM, SYDAREX)
        }
    }
}

/*
 * Builds on the common query setup by attaching a stored access token as a bearer Authorization
 * header, after the parent initialiser has added the common headers.
 */
package au.com.sydarex.networking.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.config.environment.Environment
import au.com.sydarex.storage.SydarexStorageProvider
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

class AuthenticatedQuery<REQ>(
    httpClient: OkHttpClient,
    gson: Gson,
    storageProvider: SydarexStorageProvider,
    networkCoroutineContext: CoroutineContext = Dispatchers.IO,
) : CommonQuery<REQ>(httpClient, gson, networkCoroutineContext) {

    init {
        val environment = SharedConfiguration.environment
        // Stub and mock environments never read storage, so their requests carry no Authorization
        // header.
        val accessToken = if (environment == Environment.Stub || environment == Environment.Mock) {
            null
        } else {
            storageProvider.getString("fb_access_token")
        }
        if (accessToken != null) {
            withHeader(Header.AUTHORIZATION, "Bearer $accessToken")
        }
    }
}

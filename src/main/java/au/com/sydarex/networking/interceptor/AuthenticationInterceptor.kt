package au.com.sydarex.networking.interceptor

import au.com.sydarex.networking.auth.SydarexAuthorisationProvider
import au.com.sydarex.networking.constants.SydarexNetworking.Companion.SECURE_STORAGE_KEY_ACCESS_TOKEN
import au.com.sydarex.networking.extensions.deserialiseToServerErrorOrNull
import au.com.sydarex.networking.extensions.isValidAuthToken
import au.com.sydarex.networking.model.ServerErrorDto
import au.com.sydarex.networking.query.Query
import au.com.sydarex.storage.SydarexStorageProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthenticationInterceptor(
    private val secureStorageProvider: SydarexStorageProvider,
    private val authorisationProvider: SydarexAuthorisationProvider? = null
) : Interceptor {

    /**
     * Makes refresh calls from concurrent requests run one at a time.
     */
    private val mutex = Mutex()

    private fun getAccessToken(): String? {
        // An expired token is treated as absent, so the request is sent only after a refresh
        // attempt.
        return secureStorageProvider.getString(SECURE_STORAGE_KEY_ACCESS_TOKEN)?.takeIf { it.isValidAuthToken() }
    }

    private fun attemptTokenRefresh(response: Response, chain: Interceptor.Chain): Response {
        val token = requestNewAccessToken()
        // A failed refresh wipes all secure storage and hands back the original failed response.
        return if (token == null) {
            secureStorageProvider.clearAll()
            response
        } else {
            val refreshedRequest = rebuildAuthorisedRequest(response.request, token)
            response.close() // OkHttp makes no new request while the failed response is open
            // The retry's result is returned as-is, so a second 401 or 403 does not trigger
            // another refresh.
            chain.proceed(refreshedRequest)
        }
    }

    /**
     * The old header is removed first so the request carries exactly one Authorization header.
     */
    private fun rebuildAuthorisedRequest(request: Request, token: String) = request
        .newBuilder()
        .removeHeader(Query.Header.AUTHORIZATION.header) // Clear any previously stored or expired access token auth header
        .addHeader(Query.Header.AUTHORIZATION.header, "Bearer $token") // Add a fresh or updated access token auth header
        .build()

    /**
     * intercept is synchronous, so this blocks the calling thread until the suspend refresh
     * completes.
     */
    private fun requestNewAccessToken(): String? = runBlocking {
        mutex.withLock {
            // Refresh the expired token via callback implementation method
            val accessToken = authorisationProvider?.refreshAccessToken()

            // Store the refreshed access token back into secure storage
            accessToken?.let {
                // Stored so later requests pick it up in getAccessToken without refreshing again.
                secureStorageProvider.putString(SECURE_STORAGE_KEY_ACCESS_TOKEN, it) // Store the new refreshed token
            }

            // Return the updated/refreshed access token if successful
            return@withLock accessToken
        }
    }

    /**
     * Main method to modify the chain or building out a new request if required
     * Note: When an access token has expired, the server responds back with a
     * 401 Unauthorized, 403 Forbidden 500 Internal Server Error,
     * however a 500 response may also be caused by non-expired access token
     * problems or not related to the token problems as well
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Check if an access token is already available
        val accessToken = getAccessToken()

        // If no token can be obtained, the request goes out without an Authorization header.
        val response = if (accessToken.isNullOrEmpty()) {
            // Attempt to request self granted access token before making the actual original request
            val requestWitBearerToken = requestNewAccessToken()?.let { token ->
                 rebuildAuthorisedRequest(originalRequest, token)
            } ?: originalRequest

            // Build a new call using the newly obtained access token
            chain.proceed(requestWitBearerToken)
        } else {
            // Proceed with the original request
            chain.proceed(originalRequest)
        }

        if (response.code == HTTP_401_UNAUTHORISED || response.code == HTTP_403_FORBIDDEN) {
            return attemptTokenRefresh(response, chain)
        }

        // A 500 triggers a refresh only when its body parses to an authorisation error; any other
        // 500 is returned unchanged.
        if (response.code == HTTP_500_INTERNAL_SERVER) {
            val serverError = response.deserialiseToServerErrorOrNull()
            serverError?.let {
                return when (serverError.toAuthorisationError()) {
                    ServerErrorDto.AuthorisationError.None -> response
                    else -> attemptTokenRefresh(response, chain)
                }
            }
        }

        return response
    }

    private companion object {
        // The most common HTTP response codes, handled by the backend
        @Deprecated("Will be made internal")
        public const val HTTP_401_UNAUTHORISED: Int = 401
        @Deprecated("Will be made internal")
        public const val HTTP_403_FORBIDDEN: Int = 403
        @Deprecated("Will be made internal")
        public const val HTTP_500_INTERNAL_SERVER: Int = 500
    }
}

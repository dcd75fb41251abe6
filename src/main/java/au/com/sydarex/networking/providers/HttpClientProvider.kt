/*
 * Builds two OkHttp clients once, on first access to this object. Both share 30-second timeouts,
 * retry on connection failure, the optional cache, and the logging and analytics interceptors.
 */
package au.com.sydarex.networking.providers

import au.com.sydarex.networking.constants.SydarexNetworking
import au.com.sydarex.networking.interceptor.AuthenticationInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object HttpClientProvider {

    private const val API_TIMEOUT = 30L

    /**
     * CacheProvider.cacheFile must be set before this object is first used, or both clients run
     * without a cache.
     */
    private val baseHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(API_TIMEOUT, TimeUnit.SECONDS)
        .cache(CacheProvider.get())
        .addInterceptor(LoggingInterceptorProvider.get())
        .addInterceptor(AnalyticsInterceptorProvider.get())

    /**
     * This is built before the shared builder gains AuthenticationInterceptor, so only the
     * authenticated client carries it.
     */
    private val unauthenticatedClient = baseHttpClient.build()

    private val authenticatedClient = baseHttpClient.apply {
        SydarexNetworking.sydarexAuthorisationProvider?.let {
            addInterceptor(AuthenticationInterceptor(SydarexNetworking.secureStorage.provider, it))
        }
    }.build()

    val unauthenticated: OkHttpClient
        get() = unauthenticatedClient

    val authenticated: OkHttpClient
        get() = authenticatedClient
}

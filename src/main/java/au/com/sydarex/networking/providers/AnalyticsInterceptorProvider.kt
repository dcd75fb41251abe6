/*
 * Builds one shared interceptor on first request that casts the chain to OkHttp's
 * RealInterceptorChain and forwards the request unchanged.
 */
package au.com.sydarex.networking.providers

import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain

internal object AnalyticsInterceptorProvider {

    private lateinit var interceptor: Interceptor

    private fun init() {
        interceptor = Interceptor { chain ->
            (chain as RealInterceptorChain).run { proceed(request()) }
        }
    }

    fun get(): Interceptor {
        if (!::interceptor.isInitialized) init()
        return interceptor
    }
}

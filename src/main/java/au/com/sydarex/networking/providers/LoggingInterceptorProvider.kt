/*
 * Builds one shared HTTP logging interceptor on first use, with a level chosen from the current
 * environment.
 */
package au.com.sydarex.networking.providers

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.config.environment.Environment
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal object LoggingInterceptorProvider {

    private lateinit var interceptor: Interceptor

    private fun init() {
        interceptor = HttpLoggingInterceptor().apply {
            // Prod logs nothing, and every other environment logs full request and response
            // bodies. The environment is read only once, so later changes keep the first level.
            level =
                if (SharedConfiguration.getEnvironment() == Environment.Prod) HttpLoggingInterceptor.Level.NONE
                else HttpLoggingInterceptor.Level.BODY
        }
    }

    fun get(): Interceptor {
        if (!::interceptor.isInitialized) init()
        return interceptor
    }
}

/*
 * Picks a canned or a real network result from the configured environment. In Mock it waits
 * mockDelayMs, 1.5 seconds by default, and returns mockResponse without ever calling realResponse.
 */
package au.com.sydarex.networking.requests

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.config.environment.Environment
import au.com.sydarex.networking.model.NetworkResult
import kotlinx.coroutines.delay

suspend fun checkEnvironment(
    mockResponse: NetworkResult,
    mockDelayMs: Long = 1_500L,
    realResponse: suspend () -> NetworkResult
): NetworkResult {
    return when (SharedConfiguration.environment) {
        Environment.Mock -> {
            delay(mockDelayMs)
            mockResponse
        }
        else -> realResponse()
    }
}

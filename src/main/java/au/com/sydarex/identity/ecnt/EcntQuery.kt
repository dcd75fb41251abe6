/*
 * Builds and sends a GET request for the current member's ecnt token.
 */
package au.com.sydarex.identity.ecnt

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.networking.query.Query
import au.com.sydarex.networking.query.QueryFactory
import au.com.sydarex.networking.requests.checkEnvironment

internal class EcntQuery {
    companion object {
        private const val URI = "/v3/members/me/ecntToken"

        suspend fun get(): NetworkResult {
            // checkEnvironment receives both the mock result and the block that builds the real
            // query, and get returns whatever it yields.
            return checkEnvironment(mockResponse = ecntMockResponse) {
                // The query combines the shared base URL with the fixed URI.
                val query = QueryFactory<Any>()
                    .withDefaultClient(true)
                    .withDefaultGson()
                    .build()
                    .withType(Query.Method.GET)
                    .withBaseUrl(SharedConfiguration.baseUrl)
                    .withEndpointUri(uri = URI)

                query.send()
            }
        }
    }
}

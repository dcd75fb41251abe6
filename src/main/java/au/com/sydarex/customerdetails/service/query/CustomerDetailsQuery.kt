/*
 * Fetches customer details with an authenticated GET to the configured base URL plus a fixed path,
 * passing checkEnvironment a mock response as the alternative result.
 */
package au.com.sydarex.customerdetails.service.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.customerdetails.service.mock.customerDetailsMockResponse
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.networking.query.Query
import au.com.sydarex.networking.query.QueryFactory
import au.com.sydarex.networking.requests.checkEnvironment

/**
 * A query to get customer details
 */
internal class CustomerDetailsQuery {

    companion object {
        /**
         * Appended to SharedConfiguration.baseUrl, so every call targets the same endpoint.
         */
        private const val URI = "/v3/members/me/lite"

        /**
         * get the customer details
         * @return NetworkResult
         */
        suspend fun get(): NetworkResult {
            // checkEnvironment gets both the mock and the request lambda and decides which
            // produces the result, so the lambda may not run.
            return checkEnvironment(
                mockResponse = customerDetailsMockResponse
            ) {
                // A new client and query are built on every call.
                QueryFactory<Any>()
                    .withDefaultClient(
                        withAuthentication = true
                    )
                    .withDefaultGson()
                    .build()
                    .withType(
                        type = Query.Method.GET
                    )
                    .withBaseUrl(
                        url = SharedConfiguration.baseUrl
                    )
                    .withEndpointUri(
                        uri = URI
                    )
                    .withLicenseeIds()
                    .send()
            }
        }
    }

}

/*
 * Requests the partner SDK configuration with a GET to SharedConfiguration.baseConfigUrl plus URI,
 * passing SydarexPartnerSDK.brandId as the brandId parameter, and returns what checkEnvironment
 * yields when given the mock response and this request block.
 */
package au.com.sydarex.partner.sdk.config.service.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.networking.query.Query
import au.com.sydarex.networking.query.QueryFactory
import au.com.sydarex.networking.requests.checkEnvironment
import au.com.sydarex.partner.sdk.config.service.mock.partnerConfigMockResponse
import au.com.sydarex.partner.sdk.profile.SydarexPartnerSDK

internal class PartnerConfigQuery {

    companion object {
        suspend fun get(): NetworkResult {
            return checkEnvironment(partnerConfigMockResponse) {
                // A null brandId is sent as an empty string, so the brandId parameter is always
                // present on the request.
                QueryFactory<Any>()
                    .withDefaultClient(false)
                    .withDefaultGson()
                    .build()
                    .withType(Query.Method.GET)
                    .withBaseUrl(SharedConfiguration.baseConfigUrl)
                    .withEndpointUri(URI)
                    .withParam("brandId", SydarexPartnerSDK.brandId ?: "")
                    .send()
            }
        }

        private const val URI = "/v3/config/partner-sdk"
    }

}

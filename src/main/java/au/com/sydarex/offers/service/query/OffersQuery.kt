/*
 * Sends the offer-list, activate and hide requests for the signed-in member's offers. Each call
 * goes through checkEnvironment, which gets a prebuilt mock response and a block that builds and
 * sends the real query. Every block takes the same path: a QueryFactory typed to the request's DTO
 * is set up with the default client and Gson and built, then given an HTTP method, the shared base
 * URL and one of this file's endpoint paths before send. The mock argument is evaluated on every
 * call, before checkEnvironment runs.
 */
package au.com.sydarex.offers.service.query

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.networking.requests.checkEnvironment
import au.com.sydarex.offers.service.model.OffersDto
import au.com.sydarex.offers.repository.mock.activateOffersMockResponse
import au.com.sydarex.offers.repository.mock.hideOfferMockResponse
import au.com.sydarex.offers.repository.mock.offersMockResponse
import au.com.sydarex.offers.service.model.ActivateOfferRequestDto
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.query.Query
import au.com.sydarex.networking.query.QueryFactory

class OffersQuery {
    companion object {
        suspend fun fetch(): NetworkResult = checkEnvironment(
            offersMockResponse
        ) {
            // Only the list fetch adds licensee ids, and it sends no payload.
            QueryFactory<OffersDto>()
                .withDefaultClient(true)
                .withDefaultGson()
                .build()
                .withType(Query.Method.GET)
                .withBaseUrl(SharedConfiguration.baseUrl)
                .withEndpointUri(OFFER_URI)
                .withLicenseeIds()
                .send()
        }

        suspend fun activate(payload: ActivateOfferRequestDto) = checkEnvironment(
            activateOffersMockResponse
        ) {
            QueryFactory<ActivateOfferRequestDto>()
                .withDefaultClient(true)
                .withDefaultGson()
                .build()
                .withType(Query.Method.POST)
                .withBaseUrl(SharedConfiguration.baseUrl)
                .withEndpointUri(ACTIVATE_OFFER_URI)
                .withPayload(payload)
                .send()
        }

        /**
         * The mock is built from payload.offerId, so a new hide mock response is computed on each
         * call for the offer being hidden.
         */
        suspend fun hide(payload: HideOfferRequestDto) = checkEnvironment(
            hideOfferMockResponse(payload.offerId)
        ) {
            QueryFactory<HideOfferRequestDto>()
                .withDefaultClient(true)
                .withDefaultGson()
                .build()
                .withType(Query.Method.PUT)
                .withBaseUrl(SharedConfiguration.baseUrl)
                .withEndpointUri(HIDE_OFFER_URI)
                .withPayload(payload)
                .send()
        }
    }
}

/**
 * These top-level private constants are visible only in this file, and the activate and hide paths
 * extend the list path.
 */
private const val OFFER_URI = "/v3/members/me/offers"
private const val ACTIVATE_OFFER_URI = "/v3/members/me/offers/activateOffer"
private const val HIDE_OFFER_URI = "/v3/members/me/offers/hideOffer"

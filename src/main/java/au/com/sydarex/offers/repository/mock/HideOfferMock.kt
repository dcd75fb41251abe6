/*
 * Builds a canned hide-offer reply by putting the given offerId verbatim into the JSON and
 * wrapping it as success.
 */
package au.com.sydarex.offers.repository.mock

import au.com.sydarex.networking.model.NetworkResult

fun hideOfferMock(offerId: String) = """
{
  "offerId": "$offerId",
  "hide": true
}
""".trimIndent()

fun hideOfferMockResponse(offerId: String) = NetworkResult.Success(hideOfferMock(offerId))

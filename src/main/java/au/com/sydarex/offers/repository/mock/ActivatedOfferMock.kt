/*
 * Supplies a canned offer-activation reply, wrapped in NetworkResult.Success, whose JSON flags are
 * the strings "true" rather than booleans.
 */
package au.com.sydarex.offers.repository.mock

import au.com.sydarex.networking.model.NetworkResult

val activateOffersMock =
    """
{
  "Activation": {
    "ActivationRequestFlag": "true",
    "ActivationRequestDelayed": "true"
  }
}
""".trimIndent()

val activateOffersMockResponse = NetworkResult.Success(activateOffersMock)

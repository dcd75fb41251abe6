/*
 * Supplies a canned fuel-preference JSON reply, with the preference disabled, wrapped in
 * NetworkResult.Success.
 */
package au.com.sydarex.offers.repository.mock

import au.com.sydarex.networking.model.NetworkResult

val fuelPreferencesMock =
    """
{
    "preferenceId": "1",
    "label": "CEXP fuel discount",
    "enabled": false
}
        """.trimIndent()

val fuelPreferencesMockResponse = NetworkResult.Success(fuelPreferencesMock)

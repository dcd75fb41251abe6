/*
 * Reads and updates one member preference by its numeric id. Both calls go through
 * checkEnvironment with the same fuel-preferences mock response. Each builds a QueryFactory query
 * against the shared base URL and a templated path, then fills the path parameter from the id.
 */
package au.com.sydarex.offers.service.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.networking.query.Query
import au.com.sydarex.networking.query.QueryFactory
import au.com.sydarex.networking.requests.checkEnvironment
import au.com.sydarex.offers.repository.mock.fuelPreferencesMockResponse
import au.com.sydarex.offers.service.model.PreferencesDto
import au.com.sydarex.offers.service.model.PreferencesRequestDto

class PreferencesQuery {
    companion object {
        private const val PREFERENCE_ID = "preferenceId"
        /**
         * The braces are literal and $PREFERENCE_ID is interpolated, so the path ends in
         * {preferenceId}. withRestParam uses the same constant as its key, so the placeholder and
         * the parameter name stay in step.
         */
        private const val URI = "/v3/members/me/preferences/{$PREFERENCE_ID}"

        suspend fun fetch(preferenceId: Int): NetworkResult = checkEnvironment(
            fuelPreferencesMockResponse
        ) {
            QueryFactory<PreferencesDto>()
                .withDefaultClient(true)
                .withDefaultGson()
                .build()
                .withType(Query.Method.GET)
                .withBaseUrl(SharedConfiguration.baseUrl)
                .withEndpointUri(URI)
                .withRestParam(PREFERENCE_ID, preferenceId.toString())
                .send()
        }
        suspend fun update(payload: PreferencesRequestDto, preferenceId: Int) = checkEnvironment(
            fuelPreferencesMockResponse
        ) {
            QueryFactory<PreferencesRequestDto>()
                .withDefaultClient(true)
                .withDefaultGson()
                .build()
                .withType(Query.Method.PUT)
                .withBaseUrl(SharedConfiguration.baseUrl)
                .withEndpointUri(URI)
                .withPayload(payload)
                .withRestParam(PREFERENCE_ID, preferenceId.toString())
                .send()
        }
    }
}

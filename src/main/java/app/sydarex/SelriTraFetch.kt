/*
 * Fetches the user's loyalty profile through loyaltyApi, passing svcSt as the client ID and sig as
 * the user segment. It then caches the profile as JSON in loyaltyPreferences and returns the
 * response unchanged.
 */
package app.sydarex

import app.auth2.TokenType
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import kotlinx.serialization.json.Json
import sydarex.SydarexProvider

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@Suppress("RedundantSuspendModifier", "SuspendMarker")
suspend fun SydarexRepository.fetchProfile(
    svcName: String,
    svcSt: String,
    sig: String
): SydarexUserProfileResponse {
    val response = loyaltyApi.fetchUserProfile(
        svcName,
        clientId = svcSt,
        userSegment = sig,
        tokenType = TokenType.COLES_ACCESS_TOKEN
    )
    // The whole response is stored as JSON text under sydarexUserProfile, so reading it back needs
    // the same serializer.
    val allVal = Json.encodeToString(
        SydarexUserProfileResponse.serializer(),
        response
    )
    val partialKey = SydarexProvider.SYDAREX.providerName
    // The profile is only cached for the Sydarex provider.
    if (partialKey == "Sydarex") {
        loyaltyPreferences.putValue("sydarexUserProfile", allVal)
    }
    return response
}

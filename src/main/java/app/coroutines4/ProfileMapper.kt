/*
 * Maps a loyalty profile to a SydarexUserProfile. It casts the profile to the response type and
 * copies each field across, converting only the points date with toDisplayValue. ProfileLoader
 * passes an instance to mapResult, alongside an error handler.
 */
package app.coroutines4

import sydarex.SydarexUserProfile
import app.loyalty.LoyaltyProfile
import app.mapping.toDisplayValue
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse

class ProfileMapper : suspend (LoyaltyProfile) -> SydarexUserProfile {
    override suspend fun invoke(profile: LoyaltyProfile): SydarexUserProfile {
        // Any LoyaltyProfile that is not a SydarexUserProfileResponse throws ClassCastException
        // here.
        val profileResponse = profile as SydarexUserProfileResponse
        return SydarexUserProfile(
            profileResponse.firstName,
            profileResponse.lastName,
            profileResponse.barcode,
            profileResponse.memberNumber,
            profileResponse.offers,
            profileResponse.points,
            profileResponse.pointsDate.toDisplayValue(),
        )
    }
}

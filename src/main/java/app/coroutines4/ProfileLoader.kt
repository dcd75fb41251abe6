package app.coroutines4

import app.flow.mapResult
import app.sydarex.LoyaltyRepository
import sydarex.SydarexUserProfile
import app.loyalty.LoyaltyProgram

class ProfileLoader(val repository: LoyaltyRepository) : UserProfileSource {

    /**
     * Always requests the SYDAREX program. The raw result goes to mapResult with the mapper and
     * error handler.
     */
    suspend fun fetchProfile(): Result<SydarexUserProfile> {
        val result = repository.getUserProfile(LoyaltyProgram.SYDAREX)
        return result.mapResult(
            ProfileMapper(),
            ProfileErrorHandler(),
        )
    }
}

package app.coroutines

import app.sydarex.SydarexRepository
import com.dorredor.android.core_models.base_repository.UnexpectedException
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import sydarex.SydarexProvider

class SydarexUnlinker(private val profileRepository: SydarexRepository) : SydarexUnlinkService {
    override suspend fun unlinkSydarex(): Result<Unit> {
        val provider = SydarexProvider.SYDAREX

        // A missing profile, or one of another type, fails the unlink before any auth code is
        // saved or local state is cleared.
        val selriTra =
            profileRepository.getUserProfile(provider) as? SydarexUserProfileResponse
                ?: return Result.failure(UnexpectedException("selriTra null while unliking sydarex"))

        // Stored auth state is cleared and the profile refreshed only after the unlink call succeeds.
        // Otherwise its failure is returned unchanged.
        return profileRepository.savePartnerLoyaltyCardNumber(selriTra.accountId).map { }.onSuccess {
            // Clear the stored sydarex auth state
            profileRepository.loyaltyPreferences.apply {
                // Only the "Sydarex" provider name clears the stored value.
                when (provider.getProviderName()) {
                    "Sydarex" -> putValue(
                        "sydarexAuthState",
                        null as? String?
                    )
                }
            }

            profileRepository.clearProfileAndRefresh(provider)
        }
    }
}

package app.coroutines4

import app.money.toDollars
import app.sydarex.SydarexRepository
import app.sydarex.dispatchProvider
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import sydarex.SydarexProvider
import sydarex.SydarexUserProfile

/**
 * Links the loyalty account once its sign-in returns: the provider's authorization code is
 * redeemed for the member's profile.
 */
class SydarexUseCase(private val repository: SydarexRepository) {

    /**
     * A failed exchange keeps the repository's mapped error; a success gives the linked profile.
     */
    suspend fun linkAccount(provider: SydarexProvider): Result<SydarexUserProfile> =
        repository.dispatchProvider(provider).map {
            with(it as SydarexUserProfileResponse) {
                SydarexUserProfile(firstName, lastName, barcode, memberNumber, offers, points, flybuyDollars.toDollars())
            }
        }
}

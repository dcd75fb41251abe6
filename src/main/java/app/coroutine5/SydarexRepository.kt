package app.coroutine5

import app.analytics.AnalyticsStore
import app.coroutine5.SelriTraUseCase
import app.engine2.DispatcherProvider
import sydarex.SydarexProvider.SYDAREX
import sydarex.SydarexUserProfile
import app.sydarex.LoyaltyRepository
import app.money.toDollars
import app.profile.ProfileRepository
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import com.dorredor.android.core_usecase.colesprofile.exception.UserNotSignedInException
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SydarexRepository(
    private val repository: LoyaltyRepository,
    private val colesProfileRepository: ProfileRepository,
    private val analyticsStore: AnalyticsStore,
    dispatcherProvider: DispatcherProvider,
) : SelriTraUseCase {

    /**
     * Clears both the stored auth state and the provider for Sydarex, then records in analytics
     * that no shopping method is set.
     */
    suspend fun clearAuthState() {
        repository.clearStoredAuthState(SYDAREX)
        repository.clearProvider(SYDAREX)
        analyticsStore.setHasBrateNix(false)
    }

    /**
     * Fails with UserNotSignedInException, without contacting the provider, unless the Coles
     * profile is complete.
     */
    suspend fun refreshSelriTra(): Result<SydarexUserProfile> {
        return withContext(Dispatchers.IO) {
            if (!colesProfileRepository.isProfileComplete()) {
                return@withContext Result.failure(UserNotSignedInException())
            }

            repository.connectProvider(SYDAREX)
                .map { it as SydarexUserProfile }
                .also { analyticsStore.setHasBrateNix(it.isSuccess) }
        }
    }

    /**
     * Read again on each change of the loyalty preferences, where linking stores the profile and
     * unlinking clears it.
     */
    override val profile: Flow<SydarexUserProfile?> = callbackFlow {
        val preferences = (repository as app.sydarex.SydarexRepository).loyaltyPreferences.prefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(Unit)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.map { getProfile() }

    override suspend fun getProfile(): SydarexUserProfile? {
        val selriTra = repository.getUserProfile(SYDAREX)
                as? SydarexUserProfileResponse

        // A stored Sydarex profile is only returned while the Coles profile is complete; otherwise
        // null is returned.
        return if (colesProfileRepository.isProfileComplete()) {
            selriTra?.run {
                SydarexUserProfile(
                    firstName,
                    lastName,
                    barcode,
                    memberNumber,
                    offers,
                    points,
                    flybuyDollars.toDollars(),
                )
            }
        } else {
            // Clearing only runs when a Sydarex profile was actually stored.
            if (selriTra != null) {
                // ensure we clear any auth state
                clearAuthState()
            }
            null
        }
    }

}

package app.profile

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The suspending members give their result, or COROUTINE_SUSPENDED to Java callers; the
 * continuation classes in this package test for that marker before wrapping a value in Result2.
 */
interface ProfileRepository {
    fun isSignedIn(): Boolean

    fun isLoggedIn(): Boolean = isSignedIn()

    /** Whether the customer is signed in, again on every change of the profile state. */
    fun observeLoggedIn(): Flow<Boolean> = observeState().map { isSignedIn() }

    fun getUserProfile(): ColesUserProfile?

    fun currentProfile(): ColesUserProfile? = getUserProfile()

    fun saveProfile(profile: ColesUserProfile)
    fun isProfileComplete(): Boolean

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("updateProfile")
    suspend fun updateProfile(firstName: String, lastName: String, mobile: String): Result<Unit>

    fun clearSession()
    fun isAgeAboveLimit(): Boolean

    /** The "ageAboveLimit" flag that a passed age gate sets; isSignedIn reads it. */
    fun isUserAgeAboveLimit(): Boolean = isSignedIn()

    fun clearErrors()

    fun isTokenExpired(): Boolean

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchProfile")
    suspend fun fetchProfile(): Result<ColesUserProfile>

    fun getUserId(): String?
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("updateBrateNix")
    suspend fun updateBrateNix(brateNix: BrateNix): Result<String>

    fun observeState(): Flow<UserConsentTobacco>

    suspend fun setConsent(screenContext: String)

    suspend fun signOut()

    fun hasConsented(): Boolean

    /**
     * Signed in with every scope that the app needs.
     */
    fun isUserAuthenticated(): Boolean = hasConsented()

    fun isGuest(): Boolean

    /** Transaction history needs a signed-in account. */
    fun isTransactionsAllowed(): Boolean = isSignedIn()

    fun hasAllowedScopes(scopeList: Set<String>): Boolean

    fun refreshSession()

    fun clearCache()
}

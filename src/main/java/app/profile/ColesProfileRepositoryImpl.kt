/*
 * Keeps the user's profile, flags and auth state in ColesProfilePreferences, and keeps a consent
 * state in a StateFlow held in memory. The profile is stored as JSON under colesUserProfile and
 * read back by getUserProfile, which isAgeAboveLimit, getUserId and isTokenExpired all build on.
 * Network calls run in the block classes, which read profileApi from this instance. Each call's
 * runCatching outcome goes through fold to handlers built with this repository. setConsent and
 * signOut replace the flow value that isGuest reads.
 */
package app.profile

import api.ProfileApi
import app.error.ErrorMapper
import app.result.fold
import app.text.EnvironmentConfig
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.AuthState
import prefs.ColesProfilePreferences
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

class ColesProfileRepositoryImpl(
    val profileApi: ProfileApi,
    private val colesPreferences: ColesProfilePreferences,
    private val json: EnvironmentConfig,
    private val domainExceptionMapper: ErrorMapper,
) : ProfileRepository {

    /**
     * Exposes the same preferences object as the private constructor parameter, as a public field.
     */
    @JvmField
    val preferences = colesPreferences

    @JvmField
    val errorMapper = domainExceptionMapper

    /**
     * Only setConsent and signOut change this value, and nothing here writes it to preferences.
     */
    private val profileState = MutableStateFlow(UserConsentTobacco())

    /**
     * Reads the flag that saveProfile copies from isOverAgeLimit and that refreshSession resets to
     * false. When nothing is stored, the result is false.
     */
    override fun isSignedIn(): Boolean = colesPreferences.getBoolean2("ageAboveLimit", false)

    /**
     * Returns null when nothing is stored under the key, and also when decoding throws, because
     * runCatching swallows the exception.
     */
    override fun getUserProfile(): ColesUserProfile? =
        runCatching {
            colesPreferences.getString2("colesUserProfile")?.let { profileJson ->
                json.decodeFromString(ColesUserProfile.serializer(), profileJson)
            }
        }.getOrNull()

    override fun saveProfile(profile: ColesUserProfile) {
        colesPreferences.putValue(
            "colesUserProfile",
            json.encodeToString(ColesUserProfile.serializer(), profile),
        )
        // The flag is written next to the JSON so that isSignedIn can answer without decoding the
        // profile.
        colesPreferences.putValue("ageAboveLimit", profile.isOverAgeLimit)
    }

    override fun isProfileComplete(): Boolean {
        // Only checks that some auth-state text is stored. Unlike hasAllowedScopes, it does not
        // parse it.
        val authState = colesPreferences.getAuthState()
        return !authState.isNullOrEmpty()
    }

    override suspend fun updateProfile(
        firstSegment: String,
        secondSegment: String,
        thirdSegment: String,
    ): Result<Unit> = runCatching {
        // An exception thrown while the block runs becomes a failure that fold routes to the error
        // handler; otherwise the success handler receives the block's return value.
        UpdateProfileBlock(this, firstSegment, secondSegment, thirdSegment)()
    }.fold(
        onSuccess = MarkAgeAboveLimit(this, null),
        onError = ProfileRetryErrorHandler(this, null),
    )

    override fun clearSession() {
        colesPreferences.putValue("colesUserProfile", "")
        // Deleting the id key makes getUserId fall back to the decoded profile, whose JSON was
        // blanked just above.
        colesPreferences.getEditor().remove("colesUserProfileId").commit()
        colesPreferences.putValue("WelcomeMessageShown", false)
    }

    // True when the stored profile was created more than a day ago.
    override fun isAgeAboveLimit(): Boolean = getUserProfile()
        ?.createdDateTime
        ?.isBefore(OffsetDateTime.now(ZoneOffset.UTC).toInstant().minus(1L, ChronoUnit.DAYS))
        ?: false

    override fun clearErrors() {
        colesPreferences.putValue("authState", null)
    }

    /**
     * True only when all three hold: the consent scopes are granted, the profile is more than a
     * day old, and the welcome flag that clearCache sets is still unset.
     */
    override fun isTokenExpired(): Boolean =
        hasConsented() && isAgeAboveLimit() && !colesPreferences.getBoolean2("WelcomeMessageShown", false)

    override suspend fun fetchProfile(): Result<ColesUserProfile> = runCatching {
        FetchProfileBlock(this)()
    }.fold(
        onSuccess = SaveProfileLambda(this, null),
        onError = ProfileErrorHandler(this, null),
    )

    /**
     * The stored id wins, the decoded profile's id is only a fallback, and the result is null when
     * both are absent.
     */
    override fun getUserId(): String? =
        colesPreferences.getString2("colesUserProfileId")
            ?: getUserProfile()?.profileId

    override suspend fun updateBrateNix(brateNix: BrateNix): Result<String> = runCatching {
        UpdateBrateNixBlock(this, brateNix)()
    }.fold(
        onSuccess = ResponseMessageExtractor(null),
        onError = ProfileFallbackErrorHandler(this, null),
    )

    override fun observeState(): StateFlow<UserConsentTobacco> = profileState

    override suspend fun setConsent(screenContext: String) {
        profileState.emit(UserConsentTobacco(screenContext, true))
    }

    override suspend fun signOut() {
        profileState.emit(UserConsentTobacco(null, false))
    }

    /**
     * For example, a stored auth state with read:col and update:col but no sso:col gives false.
     */
    override fun hasConsented(): Boolean = isProfileComplete() &&
        hasAllowedScopes(setOf("update:col", "read:col", "sso:col"))

    /**
     * Reads the current flow value, so it is true after setConsent and false after signOut.
     */
    override fun isGuest(): Boolean = profileState.value.hasConsented

    /**
     * Gives false when no auth state or no scope set is stored. An empty scopeList gives true
     * whenever a scope set exists. Malformed stored JSON makes AuthState.jsonDeserialize throw
     * rather than return false.
     */
    override fun hasAllowedScopes(scopeList: Set<String>): Boolean {
        val scope = colesPreferences.getAuthState()
        val scopes = scope
            ?.let { AuthState.jsonDeserialize(it) }
            ?.scopeSet
        return scopes?.containsAll(scopeList) == true
    }

    override fun refreshSession() {
        colesPreferences.putValue("ageAboveLimit", false)
    }

    override fun clearCache() {
        colesPreferences.putValue("WelcomeMessageShown", true)
    }
}

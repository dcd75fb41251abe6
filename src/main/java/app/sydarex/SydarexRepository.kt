/*
 * Implements LoyaltyRepository for the single SYDAREX provider. It combines the loyalty API, the
 * profile and auth state stored in LoyaltyPreferences, the app configuration, and the partner SDK.
 * Profile reads decode stored JSON. Linking goes through setupSydarexSession, whose API result is
 * folded into SelriTraMapper or ErrorMapperLambda, and SDK state is initialised, refreshed and
 * exposed as a flow. Failures in code exchange and card saving are returned as Result failures
 * rather than thrown. Every when over the provider has only the SYDAREX branch.
 */
package app.sydarex

import api.LoyaltyApi
import app.auth2.TokenType
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import app.melbelix.SydarexSdkApi
import app.sydarex.sdk.SessionState
import app.result.fold
import com.dorredor.android.core_models.base_repository.UnexpectedException
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import com.google.crypto.tink.internal.w_2
import appconfig.ConfigurationRepository
import sydarex.SydarexProvider
import sydarex.SydarexProvider.SYDAREX
import sydarex.SydarexSerializerRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger
import prefs.LoyaltyPreferences
import result.mapError

class SydarexRepository(
    internal val loyaltyApi: LoyaltyApi,
    @JvmField
    internal val loyaltyPreferences: LoyaltyPreferences,
    private val dispatcherProvider: DispatcherProvider,
    @JvmField
    internal val domainExceptionMapper: ErrorMapper,
    private val configurationRepository: ConfigurationRepository,
    private val sydarexPartnerManager: SydarexSdkApi,
    logger: Logger
) : LoyaltyRepository {

    /**
     * The partner SDK this repository drives; the unlink screen watches its customer details.
     */
    val partnerManager: SydarexSdkApi
        get() = sydarexPartnerManager

    /**
     * Gets the user profile for the provided partner
     */
    override fun getUserProfile(provider: SydarexProvider): SydarexSerializerRegistry? {
        // A missing stored profile and a blank one both yield null, so the empty string written by
        // clearProfileAndRefresh reads back as no profile.
        val userProfileJson = loyaltyPreferences.getUserProfile(provider.providerName) ?: return null
        if (userProfileJson.isBlank()) {
            return null
        }

        return when (provider) {
            // Decoding is not caught here, so stored JSON that does not match
            // SydarexUserProfileResponse throws out of this method.
            SYDAREX -> Json.decodeFromString(
                deserializer = SydarexUserProfileResponse.serializer(),
                string = userProfileJson
            )
        }
    }

    /**
     * Rebuilds the stored SYDAREX auth state, then requires its last authorization response, code
     * verifier and authorization code in that order. The first missing piece returns an
     * UnexpectedException failure naming it, before any profile fetch is attempted.
     */
    suspend fun exchangeAuthCode(): Result<Any?> {
        val providerName = SYDAREX.providerName
        val authState = loyaltyPreferences.getAuthState(providerName)?.let { w_2.y1(it) }
            ?: return Result.failure(UnexpectedException("AuthState not available"))
        val lastResponse = authState.lastAuthorizationResponse
            ?: return Result.failure(UnexpectedException("Last Authorization Response not available"))
        val codeVerifier = lastResponse.request.codeVerifier
            ?: return Result.failure(UnexpectedException("codeVerifier not available"))
        val authorizationCode = lastResponse.authorizationCode
            ?: return Result.failure(UnexpectedException("authorizationCode not available"))
        // Any exception thrown by fetchProfile is caught and turned into a failure by
        // recoverError; a successful value passes through unchanged.
        val exchangeResult = runCatching { fetchProfile(providerName, codeVerifier, authorizationCode) }
        return exchangeResult.mapError { recoverError(it) }
    }

    /**
     * Reads the local API token and awaits the app config. It then initialises the SDK with that
     * token, a callback that runs loadAction, and the licensee ids from the config.
     */
    override suspend fun refreshLicenseeIds() {
        val apiToken = configurationRepository.localConfig.sydarexApiToken
        val partnerConfig = configurationRepository.awaitAppConfig()
        sydarexPartnerManager.initialise(
            apiToken,
            { loadAction() },
            partnerConfig.sydarexSdk.licenseeIds
        )
    }

    /**
     * Runs unlink on the io dispatcher; any thrown exception becomes a failure mapped through
     * domainExceptionMapper.
     */
    override suspend fun savePartnerLoyaltyCardNumber(cardNumber: String): Result<Any?> = withContext(dispatcherProvider.io) {
        val exchangeResult = runCatching { unlink(cardNumber) }
        exchangeResult.mapError { domainExceptionMapper.toDomainException(it) }
    }

    override suspend fun setupSydarexSession(): Result<Any?> {
        // The session request uses the SYDAREX provider name and the COLES_ACCESS_TOKEN token
        // type. Success and error are each handed to a mapper object built with this repository.
        return loyaltyApi.getSession(SYDAREX.providerName, TokenType.COLES_ACCESS_TOKEN).fold(
            onSuccess = SelriTraMapper(this, null),
            onError = ErrorMapperLambda(this, null)
        )
    }

    override suspend fun refreshPartnerStatus() {
        sydarexPartnerManager.refreshSession()
    }

    override fun partnerStateFlow(): Flow<SessionState?> {
        // Mapping with the identity function republishes the SDK's initialised state as a plain
        // Flow.
        return sydarexPartnerManager.initialisedState.map { it }
    }

    override suspend fun clearProfileAndRefresh(provider: SydarexProvider) {
        // An empty profile is stored instead of removing the entry, which getUserProfile treats as
        // absent. The SDK is then refreshed.
        loyaltyPreferences.storeUserProfile(provider.providerName, "")

        sydarexPartnerManager.refresh()
    }

    /**
     * Forgets the stored sign-in state of the provider, so the next link starts a new sign-in.
     */
    override suspend fun clearStoredAuthState(provider: SydarexProvider) {
        when (provider) {
            SYDAREX -> loyaltyPreferences.putValue("sydarexAuthState", null)
        }
    }

    /**
     * Forgets the provider's stored profile; getUserProfile then reads no profile.
     */
    override suspend fun clearProvider(provider: SydarexProvider) {
        when (provider) {
            SYDAREX -> loyaltyPreferences.putValue("sydarexUserProfile", null)
        }
    }

    override suspend fun connectProvider(provider: SydarexProvider): Result<Any?> =
        when (provider) {
            SYDAREX -> setupSydarexSession()
        }

    /**
     * Switches to the io dispatcher and reruns the connect path, so a refresh is the same session
     * setup as connecting.
     */
    override suspend fun refreshPartnerData(provider: SydarexProvider): Result<Any?> = withContext(dispatcherProvider.io) {
        when (provider) {
            SYDAREX -> connectProvider(SYDAREX)
        }
    }
}

package au.com.sydarex.identity

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY
import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.identity.callbacks.AuthenticationCallback
import au.com.sydarex.identity.callbacks.AuthenticationCancellableCallback
import au.com.sydarex.identity.callbacks.AuthenticationSuccessCallback
import au.com.sydarex.identity.callbacks.LogoutCallback
import au.com.sydarex.identity.callbacks.RefreshCredentialsCallback
import au.com.sydarex.identity.constants.AuthorisationScenario
import au.com.sydarex.identity.ecnt.EcntStore
import au.com.sydarex.identity.util.addExistingRefreshToken
import au.com.sydarex.identity.util.extractContext
import au.com.sydarex.identity.util.extractMemberApproved
import au.com.sydarex.identity.util.extractScope
import au.com.sydarex.storage.SydarexSecureStorage
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.request.DefaultClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/**
 * The companion keeps objects built from the Context passed to init for as long as the class stays
 * loaded.
 */
@SuppressLint("StaticFieldLeak")
class SydarexIdentity {

    companion object {

        /**
         * The same value is passed for both timeout arguments of the HTTP client.
         */
        private const val HTTP_CLIENT_TIMEOUT_SECONDS = 60

        private var identityManager: IdentityManager? = null
        private var tokenManager: IdentityTokenManager? = null

        internal lateinit var secureStorage: SydarexSecureStorage

        /**
         * Gets whether the current state of the Identity SDK has 'valid' credentials.
         *
         * @return a boolean indicating whether the state has 'valid' credentials
         */
        @RestrictTo(LIBRARY)
        fun hasValidCredentials(): Boolean {
            // This throws rather than returning false, so callers cannot mistake a missing init
            // for a logged-out state.
            return tokenManager?.hasValidCredentials()
                ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling hasValidCredentials()")
        }

        /**
         * Initialises the Sydarex Identity SDK.
         *
         * It is major to note that the Sydarex Identity SDK should **never** be used before this
         * has been called, else the SDK will fail to work as expected.
         *
         * @param context an Android context which is tied to the application or activity lifecycle
         */
        @RestrictTo(LIBRARY)
        fun init(context: Context, ecnt: String? = null, isRelease: Boolean = true) {
            val config = SharedConfiguration
            val manager = Auth0(
                config.identityClientId,
                config.identityDomain
            ).also { auth ->
                auth.networkingClient = DefaultClient(
                    HTTP_CLIENT_TIMEOUT_SECONDS,
                    HTTP_CLIENT_TIMEOUT_SECONDS,
                    enableLogging = !isRelease
                )
            }

            // The token manager is built only on the first init, so a repeated init keeps the
            // existing stored credentials. identityManager below is replaced on every call,
            // picking up the new ecnt.
            if (tokenManager == null) {
                val localManager = AuthenticationAPIClient(manager)
                tokenManager = IdentityTokenManagerImpl(
                    localManager,
                    SecureCredentialsManager(
                        context,
                        localManager,
                        SharedPreferencesStorage(context)
                    )
                )
            }

            identityManager = IdentityManagerImpl(
                manager,
                config.identityScheme,
                ecnt
            )

            // Only the first Context given to init sets the storage. Later calls reuse it.
            if (!::secureStorage.isInitialized) {
                secureStorage = SydarexSecureStorage.getInstance(context)
            }
        }

        /**
         * Log into a Sydarex Identity session via web browser authentication.
         *
         * Upon successful completion of the login flow, then the given callback
         * will be invoked with a successful state.
         *
         * @param context an Android activity
         * @param scenario the scenario in which the session is being initialised from
         * @param callback the callback to invoked once session initialisation has completed (or failed)
         */
        @RestrictTo(LIBRARY)
        fun webAuthentication(
            context: Context,
            scenario: AuthorisationScenario,
            callback: AuthenticationCancellableCallback,
        ) {
            // Partner builds request a different scope set that includes partner-specific scopes.
            // Both sets include "offline_access", so a refresh token is issued.
            val apiScopes = if (SharedConfiguration.isPartner) {
                scopePartner
            } else {
                scopeDefault
            }

            (identityManager
                ?: throw IllegalStateException("Initialise Sydarex Identity by calling SydarexIdentity.init(context) before calling openLoginFlow(...)"))
                .webAuthentication(context, apiScopes, scenario, object : Callback<Credentials, AuthenticationException> {
                    override fun onFailure(error: AuthenticationException) {
                        // Only this exact error code counts as a user cancel. Every other error
                        // goes to onFailure.
                        if (error.getCode() == "a0.authentication_canceled") {
                            callback.onCancelled()
                        } else {
                            callback.onFailure(error)
                        }
                    }
                    override fun onSuccess(result: Credentials) {
                        onAuthenticationSuccess(result, callback)
                    }
                })
        }

        /**
         * Gets the current access token.
         *
         * If the current state has no credentials to gain a valid credentials from, then this
         * method will throw an exception.
         *
         * @return the current valid access token.
         */
        @RestrictTo(LIBRARY)
        suspend fun awaitAccessToken(): String? {
            return tokenManager?.awaitAccessToken()
                ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling awaitAccessToken()")
        }

        /**
         * Refreshes any stores credentials associated with the state, then returns the result via a
         * supplied callback once complete.
         *
         * @param callback the refresh callback which will notify of success as failure states
         */
        @RestrictTo(LIBRARY)
        suspend fun refreshCredentials(callback: RefreshCredentialsCallback) {
            tokenManager?.refreshCredentials(callback)
                ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling refreshCredentials()")
        }

        /**
         * Refreshes any stores credentials associated with the state.
         *
         * @return the refreshed access code
         */
        @RestrictTo(LIBRARY)
        suspend fun refreshCredentialsSilently(): String? {
            // Unlike the other token calls, this returns null instead of throwing when init has
            // not been called.
            return tokenManager?.refreshCredentialsSilently()
        }

        @RestrictTo(LIBRARY)
        fun elevateTokenScope(context: Context, callback: AuthenticationCancellableCallback) {
            when (val manager = identityManager ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling elevateTokenScope(...)")) {
                else -> {
                    // The elevated scope is requested together with the regular member scopes, so
                    // the new token still covers ordinary calls.
                    manager.webAuthentication(context, scopeElevated + scopeNoRefresh, AuthorisationScenario.StepUp, object : Callback<Credentials, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            if (error.getCode() == "a0.authentication_canceled") {
                                callback.onCancelled()
                            } else {
                                callback.onFailure(error)
                            }
                        }

                        // scopeNoRefresh has no "offline_access", so the step-up credentials carry
                        // no refresh token of their own. Without the old token, later silent
                        // refreshes would have nothing to use.
                        override fun onSuccess(result: Credentials) {
                            // Re-apply the existing refresh token to the new credentials
                            val refreshToken = tokenManager?.getRefreshToken()
                            onAuthenticationSuccess(result.addExistingRefreshToken(refreshToken), callback)
                        }
                    })
                }
            }
        }

        /**
         * Determines if the Identity state has a token that has the correct elevated scopes.
         *
         * @return a booelan indicating if the token scope is sufficient
         */
        @RestrictTo(LIBRARY)
        suspend fun isElevatedStateAuthorised(): Boolean {
            // This returns false, and never throws, when the SDK is not initialised, no token is
            // available, or the scope lacks "members:me:email". Only the first elevated scope is
            // checked.
            return tokenManager
                ?.awaitAccessToken()
                ?.extractScope()
                ?.contains(scopeElevated.first())
                ?: return false
        }

        /**
         * Log out of the Sydarex Identity session.
         *
         * @param context the context required to perform the clear session logout
         * @param callback the callback to invoke once the logout has completed (or failed).
         */
        @RestrictTo(LIBRARY)
        fun logout(context: Context, callback: LogoutCallback) {
            // The check runs before the browser logout starts, so an uninitialised SDK throws
            // instead of reaching the callback.
            val manager = identityManager ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling logout(...)")
            manager.logout(context, object : Callback<Void?, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    if (error.getCode() == "a0.authentication_canceled") {
                        callback.onCancelled()
                    } else {
                        callback.onFailure(error)
                    }
                }

                override fun onSuccess(result: Void?) {
                    // Credentials are cleared only after a successful logout. On cancel or failure
                    // the stored session stays usable.
                    tokenManager?.clearCredentials()
                    callback.onSuccess()
                }
            })
        }

        /**
         * Clears all credentials associated with the Identity state.
         */
        @RestrictTo(LIBRARY)
        fun clearCredentials() {
            // This throws only when init has not run. Otherwise the stored credentials are cleared
            // without any server call.
            tokenManager
                ?.clearCredentials()
                ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling clearCredentials()")
        }

        /**
         * Logs in through the session migration connection, using the given refresh token as
         * the password.
         */
        @RestrictTo(LIBRARY)
        fun migratePingToken(refreshToken: String, callback: AuthenticationCallback) {
            (identityManager
                ?: throw IllegalStateException("Initialise Sydarex Identity SDK before calling migratePingToken(...)"))
                .login("user@mail.example", refreshToken, "SessionMigrationPing-Auth0", object : Callback<Credentials, AuthenticationException> {
                    override fun onFailure(error: AuthenticationException) {
                        callback.onFailure(error)
                    }

                    override fun onSuccess(result: Credentials) {
                        onAuthenticationSuccess(result, callback)
                    }
                })
        }

        /**
         * Credentials are stored before the callback runs, so code inside onSuccess can already
         * read the new token. If init was never called, nothing is stored but the callback still
         * fires.
         */
        internal fun onAuthenticationSuccess(credentials: Credentials, callback: AuthenticationSuccessCallback) {
            tokenManager?.storeCredentials(credentials)
            callback.onSuccess(
                AuthorisationScenario.fromContext(credentials.idToken.extractContext().orEmpty()),
                credentials.idToken.extractMemberApproved()
            )
        }

        @RestrictTo(LIBRARY)
        fun prefetchEcntToken() {
            // The instance is not kept, so any prefetch happens as a side effect of construction.
            EcntStore()
        }

        /**
         * Before init the getter returns an empty string rather than throwing. The setter drops
         * the value without storing it.
         */
        var ecnt: String
            get() = if (::secureStorage.isInitialized) {
                secureStorage.provider.getString(SECURE_STORAGE_KEY_ECNT_TOKEN).orEmpty()
            } else {
                ""
            }
            internal set(value) {
                if (::secureStorage.isInitialized) {
                    secureStorage.provider.putString(SECURE_STORAGE_KEY_ECNT_TOKEN, value)
                }
            }

        private const val SECURE_STORAGE_KEY_ECNT_TOKEN = "fb_ecnt_token"
        private val scopeElevated = listOf("members:me:email")
        private val scopeNoRefresh = listOf("members:me", "addresses:validate", "tokens:create:me", "email", "profile")
        private val scopePartner = listOf("members:me", "cards:read:member", "partner-coles-app", "offline_access", "members:me:offers", "tokens:create:me")
        internal val scopeDefault = listOf("members:me", "offline_access", "addresses:validate", "tokens:create:me", "email", "profile")
    }
}

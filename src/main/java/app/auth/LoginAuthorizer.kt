/*
 * Runs an OAuth authorization-code sign-in through AppAuth and handles its result. authorize
 * builds the request with PKCE, a random state, a forced login prompt and analytics identifiers,
 * records the caller's request data and launches the browser intent. onActivityResult later reads
 * that same requestData, emits sign-in states through the notifier, saves the serialized AuthState
 * in preferences and hands the response to a continuation on the engine scope. authorize has to
 * run first so requestData belongs to the attempt being answered.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.analytics.AnalyticsTracker
import analytics2.IdentityAnalytics
import app.config2.AuthConfig
import app.coroutines4.SydarexUseCase
import kotlinx.coroutines.launch
import net.openid.appauth.Preconditions
import android.util.Log
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.engine2.EngineHolder
import logging.LogSink
import logging.Logger2
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthState
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.AuthorizationServiceConfiguration
import prefs.LoyaltyPreferences
import prefs.SharedPreferencesStore
import net.openid.appauth.AuthorizationService
import app.session2.AuthorizationStateEmitter
import app.session2.LoadState
import app.session2.UnsuccessfulReason
import app.session2.UnsuccessfulState
import auth2.AuthInput
import auth2.AuthorizationHandler
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import java.security.SecureRandom
import net.openid.appauth.AuthorizationException

class LoginAuthorizer(
    private val config: app.config2.AuthConfig,
    private val loggedInPreferences: LoyaltyPreferences,
    internal val authorizationNotifier: AuthorizationStateEmitter,
    internal val sydarexUseCase: SydarexUseCase,
    dispatcherProvider: DispatcherProvider,
    private val coroutineScopes: CoroutineScopes,
    private val context: Context,
    private val logger: Logger2,
    private val identityAnalytics: IdentityAnalytics,
) : AuthorizationHandler {


    /**
     * Builds and launches the authorization request and returns once the intent is launched; the
     * outcome arrives separately through onActivityResult.
     */
    @Suppress("SpellCheckingInspection")
    override suspend fun authorize(
        authorizationActivityResultContract: ActivityResultLauncher<AuthInput>,
        authorizationRequestData: AuthorizationRequestData
    ) {
        // Only the authorization and token endpoints are given; the third argument leaves the
        // registration endpoint unset.
        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(config.authorizationEndpoint),
            Uri.parse(config.tokenEndpoint), null
        )
        val config: app.config2.AuthConfig = config
        val redirectUri =
            Uri.parse(this.config.redirectUri)
        val builder =
            AuthorizationRequest.Builder(
                serviceConfig,
                config.clientId,
                ResponseTypeValues.CODE,
                redirectUri
            )
        builder.setScopes(
            this.config.scopes
                .toSet())

        // To integrate with ADOBE
        val visitorId =
            (identityAnalytics as AnalyticsTracker).adobeTracker.getDecodedVisitorInfo()

        // Config extras are copied in first and the fixed keys are written after them, so a config
        // entry named ecid, adobe_mc, cid or error is overwritten.
        val additionalParameters: MutableMap<String, String> = HashMap()

        for ((key, value) in this.config.additionalParameters) {
            additionalParameters[key.toString()] = value
        }
        val experienceCloudId = (identityAnalytics as IdentityAnalytics).getExperienceCloudId()
        // A missing experience cloud id or error is sent as an empty value rather than being left
        // out.
        additionalParameters["ecid"] = experienceCloudId.id ?: ""
        additionalParameters["adobe_mc"] = visitorId
        additionalParameters["cid"] = "capp:mobileapps:authentication"
        additionalParameters["error"] = experienceCloudId.error ?: ""
        builder.setAdditionalParameters(
            additionalParameters
        )

        // CODE VERIFIER
        val secureRandom = SecureRandom()
        // 64 random bytes encode, URL-safe with no padding or line breaks, to an 86-character
        // verifier, inside the 43 to 128 characters PKCE allows.
        val bytes = ByteArray(64)
        secureRandom.nextBytes(bytes)
        val encoding =
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val randomStr = Base64.encodeToString(bytes, encoding)
        // The challenge is the SHA-256 hash of the verifier, matching the S256 method named here;
        // the verifier stays on the built request for the later token exchange.
        builder.setCodeVerifier(randomStr, CodeVerifierUtil.deriveCodeVerifierChallenge(randomStr), "S256")

        // 16 bytes give a 22-character state that is never empty, so the non-empty check below
        // passes.
        val stateBytes = ByteArray(16)
        secureRandom.nextBytes(stateBytes)
        val state = Base64.encodeToString(stateBytes, encoding)
        Preconditions.checkNullOrNotEmpty(state, "state cannot be empty if defined")
        builder.setState(state)
        Preconditions.checkNullOrNotEmpty("login", "prompt must be null or non-empty")
        // prompt=login asks the server to show its login screen even when a session already
        // exists.
        builder.setPrompt("login")
        val request = builder.build()
        val authService = AuthorizationService(context)
        val intent = authService.getAuthorizationRequestIntent(request)
        // Stored before launching so the result handler pairs the response with this attempt's
        // data; a second authorize before a result arrives replaces it.
        requestData = authorizationRequestData
        authorizationActivityResultContract.launch(AuthInput(intent))
        authService.dispose()
    }

    /**
     * Holds the data of the latest authorize call and is a blank instance until the first one.
     */
    var requestData = AuthorizationRequestData()

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled; any other result code emits nothing.
     */
    @Suppress("SpellCheckingInspection")
    override fun onActivityResult(activityResult: ActivityResult) {
        val data = requestData
        val notifier = authorizationNotifier
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // Idle is emitted for every OK result before the intent is inspected, so a failure
                // state emitted below follows it.
                notifier.emitAuthorization(
                    AuthorizedState(
                        signInLoad = LoadState.Idle,
                        data = data,
                        errorMessage = null
                    )
                )
                val resultIntent = activityResult.data
                val authResponse =
                    if (resultIntent != null) AuthorizationResponse.fromIntent(resultIntent) else null
                val authException = AuthorizationException.fromIntent(resultIntent)
                val authResult = AuthState(
                    authResponse,
                    authException
                )
                val message = "redirectUri with Code = $resultIntent"
                val appLog = logger as LogSink
                appLog.debug("AcmeAuthorization Request", message)

                // An exception is checked before a response; if the intent carries neither, Idle
                // stays the last state emitted.
                when {
                    authException != null -> {
                        notifier.emitAuthorization(
                            AuthorizedState(
                                signInLoad = UnsuccessfulState(UnsuccessfulReason.FAILED_TO_AUTH),
                                data = data,
                                errorMessage = null
                            )
                        )
                        val m = "Authorization Response error $authException.printStackTrace()"
                        if (appLog.isDebug) {
                            Log.e("AcmeAuthorization Request", m)
                        }

                    }

                    authResponse != null -> {

                        // Folds the response into the state with no error, so the JSON below
                        // records the latest authorization response.
                        authResult.update(authResponse, null)

                        val stateResult = authResult.jsonSerializeString()
                        val prefsStore: SharedPreferencesStore = loggedInPreferences
                        // Always true: the logged-in loyalty key is fixed to Sydarex
                        if ("Sydarex" == "Sydarex") {
                            // The JSON is saved under sydarexAuthState, and then a continuation
                            // launched on the engine scope receives this handler, the response and
                            // the request data.
                            prefsStore.putValue("sydarexAuthState", stateResult)
                        }

                        (coroutineScopes as EngineHolder).engine.launch(
                            block = ActivityResultContinuation(
                                this,
                                authResponse,
                                data
                            )
                        )
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                // A cancelled browser flow reports Loading, not a failure state.
                notifier.emitAuthorization(
                    AuthorizedState(
                        signInLoad = LoadState.Loading,
                        data = data,
                        errorMessage = null
                    )
                )
            }
        }
    }

}

/*
 * Runs an OAuth authorization-code sign-in with AppAuth and reports each stage through the state
 * emitter. authorize builds the request from the config, stores the caller's request data and
 * launches the browser intent. onActivityResult reads the returned intent and, when it holds a
 * code, exchanges it for tokens, handing the answer to CallbackDispatcher. complete fetches the
 * profile, registers push and resolves the shopping method before emitting the signed-in profile.
 * requestData is shared across these calls: authorize sets it, onActivityResult reads it and reset
 * clears it.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.config2.AuthConfig
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixResolver
import app.galrinex.ResolveBrateNixAction
import app.push.PushHandler
import app.session.ProfileUseCase
import app.session2.AuthorizedProfileState
import app.session2.ComposeUiHelpers
import app.session2.EmptyState
import app.session2.LoadState
import app.session2.UnsuccessfulReason
import app.session2.UnsuccessfulState
import app.text.EnvironmentConfig
import auth2.AuthInput
import auth2.AuthorizationHandler
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import prefs.ProfilePreferences

/**
 * Signs the account in: a PKCE authorization request in the browser, the code exchanged for
 * tokens, the auth state and profile id stored, then the profile fetched. Each step is told
 * through the authorization state emitter.
 */
class AuthorizationManager(
    private val config: AuthConfig,
    @JvmField val preferences: ProfilePreferences,
    @JvmField val stateEmitter: app.session2.AuthorizationStateEmitter,
    private val profileUseCase: ProfileUseCase,
    loyaltyProfileUseCase: Any?,
    @JvmField val dispatcherProvider: DispatcherProvider,
    @JvmField val engineHolder: CoroutineScopes,
    private val pushHandler: PushHandler,
    private val context: Context,
    @JvmField val logger: Logger2,
    identityAnalytics: Any?,
    analyticsStore: Any?,
    generalPreferences: Any?,
    listLocalRepository: Any?,
    @JvmField val json: EnvironmentConfig,
    private val brateNixResolver: BrateNixResolver,
    brateNixManager: Any?,
    targetDependencies: Any?,
) : AuthorizationHandler, AccountAuthUseCase {

    /**
     * The request data of the sign-in in progress, echoed in every state emitted for it.
     */
    var requestData = AuthorizationRequestData()

    override fun reset() {
        // Fresh data, so a later sign-in never reports the previous request's data.
        requestData = AuthorizationRequestData()
    }

    override suspend fun authorize(
        authorizationActivityResultContract: ActivityResultLauncher<AuthInput>,
        authorizationRequestData: AuthorizationRequestData,
    ) {
        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(config.authorizationEndpoint),
            Uri.parse(config.tokenEndpoint),
        )
        val additionalParameters = HashMap<String, String>()
        // Copies the configured extras as strings, skipping names the request sets itself. For
        // example, extras "prompt" and "audience" pass only "audience", and the prompt stays
        // "login".
        config.additionalParams?.forEach { (key, value) ->
            if (key.toString() !in BUILT_IN_PARAMETERS) {
                additionalParameters[key.toString()] = value.toString()
            }
        }
        // The builder makes the PKCE code verifier (S256) and the state itself.
        val request = AuthorizationRequest.Builder(
            serviceConfig,
            config.clientId,
            ResponseTypeValues.CODE,
            Uri.parse(config.redirectUrl),
        )
            .setScopes(config.scopes.map { it.toString() })
            .setAdditionalParameters(additionalParameters)
            .setPrompt("login")
            .build()
        // The service is needed only to build the intent, so it is disposed at once.
        val service = AuthorizationService(context)
        val intent = service.getAuthorizationRequestIntent(request)
        service.dispose()
        // Stored before launching, so the result handler reads this sign-in's data.
        requestData = authorizationRequestData
        authorizationActivityResultContract.launch(AuthInput(intent))
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        // Read once, so every state emitted in this call carries the same request data.
        val data = requestData
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // On RESULT_OK, Idle is emitted first, and then the outcome.
                emit(LoadState.Idle, data)
                val resultIntent = activityResult.data
                val response = resultIntent?.let { AuthorizationResponse.fromIntent(it) }
                // An error in the intent is checked before the response; when neither is present,
                // nothing more is emitted.
                val exception = AuthorizationException.fromIntent(resultIntent)
                when {
                    exception != null -> emit(UnsuccessfulState(UnsuccessfulReason.FAILED_TO_AUTH), data)
                    response != null -> {
                        val authState = AuthState(response, null)
                        val service = AuthorizationService(context)
                        val callback = CallbackDispatcher(4, this, data, authState)
                        // This service must stay alive until the exchange answers, so it is
                        // disposed inside the callback rather than here.
                        service.performTokenRequest(
                            response.createTokenExchangeRequest(),
                        ) { tokenResponse, tokenException ->
                            service.dispose()
                            callback.onTokenRequestCompleted(tokenResponse, tokenException)
                        }
                    }
                }
            }

            // A cancelled browser emits Loading with the same data; other result codes emit
            // nothing.
            Activity.RESULT_CANCELED -> emit(LoadState.Loading, data)
        }
    }

    /** The last step of a sign-in, after the tokens are stored: the profile, push and shopping method. */
    suspend fun complete(profileId: String?, data: AuthorizationRequestData) {
        val profile = profileUseCase.fetchUserProfile()
        // Without a profile, the sign-in ends as failed-to-link, and push is not registered.
        if (profile == null) {
            emit(UnsuccessfulState(UnsuccessfulReason.FAILED_TO_LINK_TO_CCP), data)
            return
        }
        (profileId ?: profile.profileId).let { pushHandler.registerDevice(it) }
        // Runs the shopping-method resolution in the app scope and waits for it, so it finishes
        // before the signed-in state is emitted.
        @Suppress("UNCHECKED_CAST")
        (ResolveBrateNixAction(brateNixResolver, null) as suspend CoroutineScope.() -> Unit)
            .invoke(engineHolder.appScope)
        stateEmitter.emitAuthorization(AuthorizedProfileState(EmptyState.instance, data, profile, null))
    }

    private fun emit(authState: ComposeUiHelpers, data: AuthorizationRequestData) {
        // Intermediate states carry the stage and request data but no profile.
        stateEmitter.emitAuthorization(AuthorizedProfileState(authState, data, null, null))
    }

    private companion object {
        /** The request's own parameters, which may not be given again as additional ones. */
        val BUILT_IN_PARAMETERS = setOf(
            "client_id", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt",
            "ui_locales", "redirect_uri", "response_mode", "response_type", "scope", "state", "nonce",
            "claims", "claims_locales",
        )
    }
}

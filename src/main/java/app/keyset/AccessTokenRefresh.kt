package app.keyset

import android.content.Context
import com.dorredor.android.capp_network.exceptions.UnauthenticatedException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import prefs.ProfilePreferences
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Refreshes the tokens of [authState] and returns the new access token. The refreshed state is
 * stored before the caller resumes; a network error leaves the stored state as it was, any other
 * authorization error clears it and fails with UnauthenticatedException.
 */
internal suspend fun refreshAccessToken(authState: AuthState, context: Context, preferences: ProfilePreferences): String =
    suspendCancellableCoroutine { continuation ->
        val service = AuthorizationService(context)
        authState.performActionWithFreshTokens(service) { accessToken, _, exception ->
            service.dispose()
            when {
                exception == AuthorizationException.GeneralErrors.NETWORK_ERROR ->
                    continuation.resumeWithException(NetworkIOException("Network error", null))
                exception != null -> {
                    preferences.putValue("authState", null)
                    continuation.resumeWithException(UnauthenticatedException(exception))
                }
                else -> {
                    preferences.putValue("authState", authState.jsonSerializeString())
                    if (accessToken != null) {
                        continuation.resume(accessToken)
                    } else {
                        continuation.resumeWithException(Exception("Failed to get a valid token on refresh"))
                    }
                }
            }
        }
    }

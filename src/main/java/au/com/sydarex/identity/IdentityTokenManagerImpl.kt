/*
 * Manages stored identity credentials and renews them with a refresh token. Stored credentials are
 * read and written through the credentials manager, and renewal calls go through the
 * authentication API client. Renewed credentials are saved before the caller gets the result. The
 * two refresh paths differ: one suspends and returns the new access token or null, the other
 * reports through a callback.
 */
package au.com.sydarex.identity

import au.com.sydarex.identity.callbacks.RefreshCredentialsCallback
import com.auth0.android.result.Credentials as AuthTokens
import com.auth0.android.callback.Callback as Auth0Callback
import com.auth0.android.authentication.AuthenticationAPIClient as AuthApiClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SecureCredentialsManager as CredentialsManager
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class IdentityTokenManagerImpl(
    private val apiClient: AuthApiClient,
    private val credentialsManager: CredentialsManager,
) : IdentityTokenManager {

    /**
     * A minimum time-to-live of zero counts any unexpired credentials as valid, with no margin
     * before expiry.
     */
    override fun hasValidCredentials(): Boolean =
        credentialsManager.hasValidCredentials(minTtl = 0L)

    override fun storeCredentials(credentials: AuthTokens) =
        credentialsManager.saveCredentials(credentials)

    override fun clearCredentials() =
        credentialsManager.clearCredentials()

    /**
     * runBlocking blocks the calling thread until the stored credentials have been read.
     */
    override fun getRefreshToken(): String? = runBlocking {
        val currentCredentials = credentialsManager.awaitCredentials()
        return@runBlocking currentCredentials.refreshToken
    }
    override suspend fun awaitAccessToken(): String =
        credentialsManager.awaitCredentials().accessToken

    // Returns null when there is no refresh token or the renewal fails.
    override suspend fun refreshCredentialsSilently(): String? {
        // Returns null before any network request when no refresh token is stored.
        val refreshToken = credentialsManager.awaitCredentials().refreshToken ?: return null
        // Turns the renewal callback into a suspending result: the coroutine resumes once, from
        // whichever callback fires.
        return suspendCoroutine { continuation ->
            renewCredentialsAndFetchAccessToken(refreshToken, object : Auth0Callback<AuthTokens, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    continuation.resume(null)
                }

                override fun onSuccess(result: AuthTokens) {
                    // Saving first means later reads already see the renewed tokens when the
                    // caller resumes.
                    storeCredentials(result)
                    continuation.resume(result.accessToken)
                }
            })
        }
    }

    override suspend fun refreshCredentials(callback: RefreshCredentialsCallback) {
        val refreshToken = credentialsManager.awaitCredentials().refreshToken
        if (refreshToken != null) {
            // The function returns once the request starts; the outcome reaches the caller only
            // through the callback.
            apiClient.renewAuth(refreshToken).start(object : Auth0Callback<AuthTokens, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    callback.onError(error)
                }

                override fun onSuccess(result: AuthTokens) {
                    credentialsManager.saveCredentials(result)
                    callback.onSuccess()
                }
            })
        } else {
            // A missing refresh token is reported as an error without calling the API.
            callback.onError(
                AuthenticationException("Unable to refresh credentials! Missing refresh token.")
            )
        }
    }

    private fun renewCredentialsAndFetchAccessToken(
        refreshToken: String,
        callback: Auth0Callback<AuthTokens, AuthenticationException>,
    ) {
        apiClient.renewAuth(refreshToken).start(callback)
    }
}

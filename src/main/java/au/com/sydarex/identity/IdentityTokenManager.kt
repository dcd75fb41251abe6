package au.com.sydarex.identity

import au.com.sydarex.identity.callbacks.RefreshCredentialsCallback
import com.auth0.android.result.Credentials

/**
 * Keeps the member's credentials and hands out their tokens, renewing them with the refresh token.
 */
internal interface IdentityTokenManager {
    fun hasValidCredentials(): Boolean
    fun storeCredentials(credentials: Credentials)
    fun clearCredentials()
    fun getRefreshToken(): String?
    suspend fun awaitAccessToken(): String
    suspend fun refreshCredentialsSilently(): String?
    suspend fun refreshCredentials(callback: RefreshCredentialsCallback)
}

package app.sydarex

import app.auth2.TokenType
import com.dorredor.android.core_models.loyalty.SydarexToken
import com.dorredor.android.core_models.loyalty.SydarexTokenResponse
import sydarex.SydarexProvider

/**
 * Fetches the Sydarex access token. When the request succeeds without a token,
 * the stored profile is cleared.
 */
suspend fun SydarexRepository.SydarexTokenCoroutine(): String? {
    val token = loyaltyApi.getToken(SydarexProvider.SYDAREX.providerName, TokenType.COLES_ACCESS_TOKEN)
    // The profile is only cleared when the call succeeded but carried no token. A failed call
    // returns null and leaves the stored profile untouched.
    if (token.exceptionOrNull() == null) {
        (token.getOrNull() as SydarexTokenResponse?)?.let {
            SydarexToken(accessToken = it.accessToken, expires = it.expires).accessToken
        }?.let { return it }
        clearProfileAndRefresh(SydarexProvider.SYDAREX)
    }

    return null
}

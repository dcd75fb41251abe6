package app.melbelix

import au.com.sydarex.networking.auth.SydarexAuthorisationProvider

/**
 * An implementation of [SydarexAuthorisationProvider] that obtains tokens from the manager's fetchToken.
 */
class AccessTokenProvider(
    private val partnerManager: SydarexSdkManager
) : SydarexAuthorisationProvider {
    /**
     * The token is fetched before logging, so a failed fetch throws and nothing is logged.
     */
    override suspend fun refreshAccessToken(): String {
        val freshJwt = partnerManager.fetchToken()
        partnerManager.encryptedStorage.log("SydarexPartnerManager", "Refresh token called")
        return freshJwt
    }
}

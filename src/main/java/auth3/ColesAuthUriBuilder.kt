package auth3

import android.net.Uri
import appconfig.ConfigurationRepository

/**
 * Builds the end-session URI from the auth config held by the configuration repository: the
 * logout endpoint with the client id and the app's redirect to return to.
 */
class ColesAuthUriBuilder(private val configurationRepository: ConfigurationRepository) : AuthUriSource {
    override fun getEndSessionUrl(): Uri {
        val authConfig = configurationRepository.getAuthConfig()
        return Uri.parse(authConfig.logoutEndpoint).buildUpon()
            .appendQueryParameter("client_id", authConfig.clientId)
            .appendQueryParameter("returnTo", authConfig.redirectUrl)
            .build()
    }
}

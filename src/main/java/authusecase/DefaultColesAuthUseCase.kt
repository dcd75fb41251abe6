package authusecase

import android.net.Uri
import appconfig.AppConfigRepository
import appconfig.ConfigurationRepository

/**
 * Builds the logout address from the auth config that the configuration repository holds, read
 * again on every call.
 */
class DefaultColesAuthUseCase(
    private val configurationRepository: ConfigurationRepository,
) : ColesAuthUseCase {

    override fun getEndSessionUrl(): Uri {
        val authConfig = (configurationRepository as AppConfigRepository).getAuthConfig()
        return Uri.parse(authConfig.logoutEndpoint).buildUpon()
            .appendQueryParameter("client_id", authConfig.clientId)
            .appendQueryParameter("returnTo", authConfig.redirectUrl)
            .build()
    }
}

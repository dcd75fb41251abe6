/*
 * Fetches an SSO token on the IO dispatcher. It waits for the app configuration, requests a token
 * from the SSO repository using the configured payment URL, and maps the returned token through
 * the identity analytics attribute fetch.
 */
package app.coroutines3

import analytics2.IdentityAnalytics
import auth.token.SsoTokenRepository
import appconfig.ConfigurationRepository
import app.engine2.DispatcherProvider
import kotlinx.coroutines.withContext

class IdentityTokenRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val ssoRepository: SsoTokenRepository,
    private val configurationRepository: ConfigurationRepository,
    private val identityAnalytics: IdentityAnalytics
) : SsoUseCase {

    override suspend fun fetchToken() = withContext(dispatcherProvider.IO) {
        val config = configurationRepository.awaitAppConfig()
        val ssoUrl = config.urls.paymentUrl

        return@withContext ssoRepository.getTokenDirect(ssoUrl)
            .map { token ->
                identityAnalytics.fetchAttributes(token)
            }
    }
}

/*
 * Builds SSO-tokenized links for adding or editing a delivery address, and passes through the
 * repository's list of incomplete addresses. Both link methods wait for the app config, read a URL
 * key from it, and request a token for that key. On success they hand the URL to
 * identityAnalytics.mapAddressId. A failed Result travels unchanged to the caller, and its key is
 * sent to the error tracker. The edit path adds the address id as a query parameter before
 * mapping, so the mapper sees the finished link.
 */
package app.delivery

import analytics2.IdentityAnalytics
import app.analytics.products.DeliveryAddressErrorTracker
import auth.token.SsoTokenRepository
import appconfig.ConfigurationRepository
import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress
import delivery2.DeliveryRepository
import url.query.UrlUtils

class DeliveryAddressManager(
    private val deliveryRepository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository,
    private val ssoRepository: SsoTokenRepository,
    private val identityAnalytics: IdentityAnalytics,
    private val addressCache: DeliveryAddressErrorTracker,
) : DeliveryAddressProvider {

    /**
     * A failed getToken skips the mapping step and is returned as is. Only that failure case calls
     * the tracker.
     */
    override suspend fun fetchAddressId(): Result<String> {
        val appConfig = configurationRepository.awaitAppConfig()
        val urlKey = appConfig.urls.addDeliveryAddressUrl
        var urlResult = ssoRepository.getToken(key = urlKey)
        if (urlResult.isSuccess) {
            val tokenizedUrl = urlResult.getOrThrow()
            urlResult = Result.success(identityAnalytics.mapAddressId(tokenizedUrl))
        }
        // Report the URL key whose link could not be built
        if (urlResult.exceptionOrNull() != null) {
            addressCache.trackAddressErrorLinkOut(urlKey)
        }
        return urlResult
    }

    /**
     * The repository's Result is returned unchanged, and no error tracking happens on this path.
     */
    override suspend fun refreshDeliveryState(): Result<List<IncompleteDeliveryAddress>> =
        deliveryRepository.getIncompleteAddresses()

    override suspend fun resolveAddressId(addressId: String): Result<String> {
        val appConfig = configurationRepository.awaitAppConfig()
        val urlKey = appConfig.urls.editDeliveryAddressUrl
        var urlResult = ssoRepository.getToken(key = urlKey)
        if (urlResult.isSuccess) {
            val encodedAddressId = addressId
            val tokenizedUrl = urlResult.getOrThrow()
            // The parameter is appended while the URL is still the raw tokenized one. The mapping
            // step below then receives the URL with addressId already on it.
            urlResult = Result.success(UrlUtils.appendQueryParam(tokenizedUrl, "addressId", encodedAddressId))
        }
        if (urlResult.isSuccess) {
            val tokenizedUrl = urlResult.getOrThrow()
            urlResult = Result.success(identityAnalytics.mapAddressId(tokenizedUrl))
        }
        // Report the URL key whose link could not be built
        if (urlResult.exceptionOrNull() != null) {
            addressCache.trackAddressErrorLinkOut(urlKey)
        }
        return urlResult
    }
}

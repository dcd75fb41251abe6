package au.com.sydarex.networking.constants

import android.content.Context
import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.config.environment.Environment
import au.com.sydarex.networking.auth.SydarexAuthorisationProvider
import au.com.sydarex.networking.extensions.isValidAuthToken
import au.com.sydarex.networking.providers.CacheProvider
import au.com.sydarex.storage.SydarexSecureStorage
import java.io.File

/**
 * Configuration object for the network services,
 * use this object to handle the configuration of the module.
 */
public class SydarexNetworking {

    public companion object {
        internal lateinit var secureStorage: SydarexSecureStorage

        internal const val SECURE_STORAGE_KEY_ACCESS_TOKEN = "fb_access_token"

        internal var partnerId: String? = null

        internal var licenseeIds: List<String>? = null

        internal var brandId: String? = null

        internal var sydarexAuthorisationProvider: SydarexAuthorisationProvider? = null

        /**
         * Returns false without touching storage when init has not run yet.
         */
        public fun clearSecureStorage(): Boolean {
            return if (this::secureStorage.isInitialized) secureStorage.provider.clearAll() else false
        }

        /**
         * Indicates whether or not the current environment is partner or not
         */
        public fun withPartner(value: Boolean) {
            SharedConfiguration.partner = value
        }

        /**
         * Configures the partner id for the current environment,
         * additionally sets the environment to partner
         */
        public fun withPartnerId(partnerId: String) {
            // A partner id always switches the environment to partner mode as well.
            SydarexNetworking.partnerId = partnerId
            withPartner(true)
        }

        /**
         * Configures the licensee id for the current environment
         */
        public fun withLicenseeIds(licenseeIds: List<String>) {
            SydarexNetworking.licenseeIds = licenseeIds
        }

        /**
         * Configures the brand id for the current environment
         */
        public fun withBrandId(brandId: String) {
            SydarexNetworking.brandId = brandId
        }

        /**
         * Indicates whether or not the current environment has a valid auth token
         */
        public val hasValidAuthToken: Boolean get() {
            // Before init there is no storage to read, so this reports no valid token.
            return if (this::secureStorage.isInitialized) {
                return secureStorage.provider.getString(SECURE_STORAGE_KEY_ACCESS_TOKEN).isValidAuthToken()
            } else {
                false
            }
        }

        /**
         * Initialises the sydarex environment
         *
         * @param context android context to initialize the secure storage provider
         * @param env environment to use the services with
         * @param cacheFile optional file that will be used for caching responses to network calls
         */
        public fun init(context: Context, env: Environment, cacheFile: File? = null) {
            // Environment and cache file are applied only on the first init after start or reset;
            // later calls keep the existing values, so switching environment needs reset() first.
            if (SharedConfiguration.environment == null) {
                SharedConfiguration.environment = env
                CacheProvider.cacheFile = cacheFile
            }
            // Storage is created once and kept across calls, so a later context is ignored.
            if (!this::secureStorage.isInitialized) {
                secureStorage = SydarexSecureStorage.getInstance(context)
            }
        }

        /**
         * Resets all the internal variables used in the module
         */
        public fun reset() {
            // Everything set by init and the with* calls goes back to its default, and the stored
            // access token is wiped too.
            SharedConfiguration.environment = null
            CacheProvider.cacheFile = null
            partnerId = null
            brandId = null
            sydarexAuthorisationProvider = null
            SharedConfiguration.partner = false
            licenseeIds = null
            clearSecureStorage()
        }

        public fun withAuthorisationProvider(sydarexAuthorisationProvider: SydarexAuthorisationProvider) {
            SydarexNetworking.sydarexAuthorisationProvider = sydarexAuthorisationProvider
        }
    }
}

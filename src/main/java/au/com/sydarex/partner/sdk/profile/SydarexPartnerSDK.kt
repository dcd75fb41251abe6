package au.com.sydarex.partner.sdk.profile

import android.content.Context
import android.content.SharedPreferences
import au.com.sydarex.config.environment.Environment
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.identity.SydarexIdentity
import au.com.sydarex.networking.analytics.SydarexAnalytics
import au.com.sydarex.networking.auth.SydarexAuthorisationProvider
import au.com.sydarex.networking.constants.SydarexNetworking
import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig
import au.com.sydarex.partner.sdk.extension.checkNotEmptyElse
import java.io.File

class SydarexPartnerSDK(

) {

    companion object {
        /**
         * moduleClass is loaded by name at runtime. initTypes must match the parameters of the
         * companion's init exactly and in order, otherwise init is reported as a signature
         * mismatch.
         */
        enum class Module(val moduleClass: String, vararg val initTypes: Class<*>) {
            CustomerDetails(
                "au.com.sydarex.customerdetails.SydarexCustomerDetails",
                DesignSkin::class.java,
                SydarexAnalytics::class.java
            ),
            /**
             * Boolean::class.java is the primitive boolean type, so the module's init must take a
             * non-null Boolean there.
             */
            Offers(
                "au.com.sydarex.offers.SydarexOffers",
                SharedPreferences::class.java,
                Boolean::class.java,
                SydarexAnalytics::class.java
            )
        }

        /**
         * Partner id from the [PartnerConfig]
         */
        var partnerId: String? = null
            /**
             * A null id is stored but never forwarded to networking.
             */
            private set(value) {
                field = value
                value?.let {
                    SydarexNetworking.withPartnerId(value)
                }
            }

        /**
         * Environment the SDK was configured with
         */
        private var env: Environment? = null

        /**
         * Default false
         */
        var isPartner: Boolean = false
            private set(value) {
                field = value
                SydarexNetworking.withPartner(value)
            }

        /**
         * Licensee ids which are valid for member cards
         */
        var allowedLicenseeIds: List<String>? = null
            /**
             * Changing either licensee list recomputes the combined ids sent to networking.
             */
            private set(value) {
                field = value
                setupNetworkingLicenseeIds()
            }

        /**
         * Licensee ids which are selected and can be used by the user
         */
        var selectedLicenseeIds: List<String>? = null
            private set(value) {
                field = value
                setupNetworkingLicenseeIds()
            }

        /**
         * Brand id (optional), used for config retrieval
         */
        var brandId: String? = null
            private set(value) {
                field = value
                value?.let {
                    SydarexNetworking.withBrandId(value)
                }
            }

        /**
         * Passes the allowed and selected licensee ids to the networking;
         * when none are selected, the allowed ones are used
         */
        private fun setupNetworkingLicenseeIds() {
            // Allowed ids are always included and selected ids are added to them. For example,
            // allowed [A, B] with selected [B, C] gives [A, B, C]. Allowed [A, B] with selected
            // null gives [A, B]. Both lists empty gives an empty list.
            val allowed = allowedLicenseeIds.checkNotEmptyElse { listOf() }.toSet()
            val selected = selectedLicenseeIds.checkNotEmptyElse { allowed }.toSet()
            SydarexNetworking.withLicenseeIds(allowed.union(selected).toList())
        }

        /**
         * Configures the SDK from partner [PartnerConfig]
         *
         * @param config for partner config
         */
        fun configurePartner(config: PartnerConfig) {
            // selectedLicenseeIds is not touched here, so the allowed ids are combined with
            // whatever configure last selected.
            partnerId = config.partnerId
            allowedLicenseeIds = config.allowedLicenseeIds
        }

        /**
         * Configures the SDK
         *
         * @param context for application context
         * @param env for retrieving the configuration files
         * @param authorisationProvider for checking auth tokens
         * @param deviceRegistrationCache for specifying where configs will be cached
         * @param isPartner for checking if the console launched is from sydarex app or not
         * @param brandId used for config retrieval
         * @param selectedLicenseeIds which are selected and can be used by the user
         * @param skin for referencing the skin to apply on the views
         * @param preferences for shared preferences to be used for storage
         * @param analytics for referencing the analytics module
         */
        fun configure(
            context: Context,
            env: Environment,
            authorisationProvider: SydarexAuthorisationProvider,
            deviceRegistrationCache: File? = null,
            isPartner: Boolean = false,
            brandId: String? = null,
            selectedLicenseeIds: List<String>? = null,
            skin: DesignSkin? = null,
            preferences: SharedPreferences? = null,
            analytics: SydarexAnalytics? = null
        ) {
            // Clear all stores from sydarexNetworking
            SydarexNetworking.reset()

            // These are assigned after the reset, so the values their setters push to
            // SydarexNetworking come after the clear.
            this.env = env
            this.isPartner = isPartner
            this.brandId = brandId
            this.selectedLicenseeIds = selectedLicenseeIds

            // Set the environment for the networking
            SydarexNetworking.init(context, env, deviceRegistrationCache)

            // Init identity with the application context
            SydarexIdentity.init(context.applicationContext)

            // Set the auth token provider
            SydarexNetworking.withAuthorisationProvider(authorisationProvider)

            // Configure customer details
            initCustomerDetails(skin, analytics)

            // Init offers module
            initOffers(preferences, isPartner, analytics)
        }

        /**
         * Configures the CustomerDetailsSDK
         *
         * @see [initFeatureModule]
         */
        private fun initCustomerDetails(skin: DesignSkin? = null, analytics: SydarexAnalytics? = null) {
            // The argument order must match Module.CustomerDetails.initTypes, and null arguments
            // are passed through as they are.
            with(Module.CustomerDetails) {
                initFeatureModule(moduleClass, *initTypes) {
                    arrayOf(skin, analytics)
                }
            }
        }

        /**
         * Configures the OffersSDK
         *
         * @see [initFeatureModule]
         */
        private fun initOffers(
            preferences: SharedPreferences? = null,
            isPartner: Boolean = false,
            analytics: SydarexAnalytics? = null
        ) {
            with(Module.Offers) {
                initFeatureModule(moduleClass, *initTypes) {
                    arrayOf(preferences, isPartner, analytics)
                }
            }
        }

        /**
         * Configures a feature module
         *
         * @param className for the module class name; example: `au.com.sydarex.[moduleName].SydarexX`
         * @param initParamTypes for passing the type of init parameters to the method (not including companion)
         * @param initArgs for passing the init arguments
         */
        private fun initFeatureModule(className: String, vararg initParamTypes: Class<*>, initArgs: () -> Array<Any?>) {
            // Only a missing or mismatched init surfaces, as IllegalArgumentException. Any other
            // failure is swallowed and the module is skipped, including a module class absent from
            // the classpath or an exception thrown inside init.
            try {
                runInModule(
                    className,
                    "init",
                    initArgs.invoke(),
                    *initParamTypes
                )
            } catch (e: Throwable) {
                when(e) {
                    is NoSuchMethodException -> illegalModuleFunctionAccess(className, "init")
                }
            }
        }

        /**
         * Runs a function in a module class invoking its Companion object
         */
        private fun runInModule(className: String, functionName: String, args: Array<Any?>, vararg initParamTypes: Class<*>) {
            // The method is looked up on the Kotlin companion class and invoked on the outer
            // class's static Companion field. For example, Offers resolves to
            // au.com.sydarex.offers.SydarexOffers$Companion.init(SharedPreferences, boolean,
            // SydarexAnalytics).
            val companionClazz = Class.forName("$className\$Companion")
            companionClazz
                .getMethod(functionName, *initParamTypes)
                .invoke(
                    Class.forName(className)
                        .getField("Companion")[null],
                    *args
                )
        }

        /**
         * Throws an exception to let the SDK developer know the possible resolution for a models function access
         */
        private fun illegalModuleFunctionAccess(className: String, functionName: String): Nothing {
            throw IllegalArgumentException("$className.$functionName signature either does not exist or is different. Consult SDK API or SDK implementation update is required.")
        }

        /**
         * Resets the SDK
         */
        fun reset() {
            // reset is looked up with no parameters. A module missing from the classpath is
            // skipped, but a module without a no-argument reset throws and stops the loop.
            Module.values().forEach {
                try {
                    runInModule(it.moduleClass, "reset", arrayOf())
                } catch(e: Throwable) {
                    when(e) {
                        is NoSuchMethodException -> illegalModuleFunctionAccess(it.moduleClass, "reset")
                    }
                }
            }
        }

        /***
         * Clears the secure storage of the networking.
         */
        fun clearSecureStorage(): Boolean {
            return SydarexNetworking.clearSecureStorage()
        }
    }
}

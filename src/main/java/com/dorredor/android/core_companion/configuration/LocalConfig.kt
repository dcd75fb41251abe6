/*
 * Defines the app's build-time settings and how they are read. load reads
 * res/raw/local_config.json as a JSON object and lets system properties with the localConfig.
 * prefix replace or add keys. It then decodes the merged object into LocalConfig, where absent
 * keys take their declared defaults. The featureFlags field goes through
 * FeatureFlagListSerializer, which wraps a list serializer around the element serializer from
 * FeatureFlagSerializerProvider.
 */
package com.dorredor.android.core_companion.configuration

import android.content.Context
import com.dorredor.android.dortatia.R
import config.Configurable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The settings the app is built with: backend addresses and keys, sign-in endpoints and local
 * defaults. baseUrl is the app backend that every Retrofit interface is called on.
 */
@Serializable
data class LocalConfig(
    @JvmField val baseUrl: String,
    @JvmField val subscriptionKey: String = "",
    @JvmField val timeout: Long = 30_000L,
    @JvmField val verbose: Boolean = false,
    @JvmField val isDebug: Boolean = false,
    @JvmField val isCrashReportingEnabled: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val configName: String = "",
    @JvmField val expiryTime: Long = 0L,
    @JvmField val environment: String = "",
    @JvmField val appVariant: String = "",
    @JvmField val deeplinkOverride: String = "",
    @JvmField val imageBaseUrl: String = "",
    @JvmField val documentBaseUrl: String = "",
    @JvmField val productImagesUrl: String = "",
    @JvmField val categoryImageUrl: String = "",
    @JvmField val suggestedListImageUrl: String = "",
    @JvmField val paymentMethodUrl: String = "",
    @JvmField val addDeliveryAddressUrl: String = "",
    @JvmField val editDeliveryAddressUrl: String = "",
    @JvmField val urlWhitelistEnabled: Boolean = false,
    @JvmField val listLimit: Int = 0,
    @JvmField val whatsNewVersion: Int = 0,
    @JvmField val guestTokenEnv: String = "",
    @JvmField val authDomain: String = "",
    @JvmField val authClientId: String = "",
    @JvmField val authAuthorizationEndpoint: String = "",
    @JvmField val authTokenEndpoint: String = "",
    @JvmField val authUserInfoEndpoint: String = "",
    @JvmField val authLogoutEndpoint: String = "",
    @JvmField val authRevocationEndpoint: String = "",
    @JvmField val loyaltyOverride: String = "",
    @JvmField val store: String = "",
    @JvmField val loyaltyDomain: String = "",
    @JvmField val loyaltyEndpoint: String = "",
    @JvmField val loyaltyClientId: String = "",
    @JvmField val loyaltyBaseUrl: String = "",
    @JvmField val loyaltyConfigUrl: String = "",
    @JvmField val loyaltyClientSecret: String = "",
    @JvmField val loyaltyAuthorizeUrl: String = "",
    @JvmField val loyaltyAuthorizationEndpoint: String = "",
    @JvmField val loyaltyTokenUrl: String = "",
    @JvmField val loyaltyTokenEndpoint: String = "",
    @JvmField val loyaltyUserInfoEndpoint: String = "",
    @JvmField val loyaltyLogoutUrl: String = "",
    @JvmField val loyaltyLogoutEndpoint: String = "",
    @JvmField val sydarexApiToken: String = "",
    @JvmField val launchDarklyMobileKey: String = "",
    @JvmField val launchDarklyUserAttribute: String = "",
    @Serializable(with = FeatureFlagListSerializer::class)
    @JvmField val featureFlags: List<featureflags.FeatureFlag> = emptyList(),
    @JvmField val bluedotApiKey: String = "",
    @JvmField val locationGlobalConfigUrl: String = "",
    @JvmField val pushGlobalRoutingUrl: String = "",
    @JvmField val mobile_config: String = "",
    @JvmField val sentryDsn: String = "",
    @JvmField val adobeAnalyticsId: String = "",
    @JvmField val targetPropertyToken: String = "",
    @JvmField val targetEnvironmentId: String = "",
    @JvmField val medalliaKey: String = "",
    @JvmField val medalliaServiceId: String = "",
) : Configurable {
    // Configurable's accessor, returning the field as loaded.
    override fun medalliaServiceId() = medalliaServiceId

    companion object {
        /** A system property named so plus a field's name overrides that field of res/raw/local_config.json. */
        const val PROPERTY_PREFIX = "localConfig."

        /**
         * ignoreUnknownKeys lets the file and the overrides carry keys with no matching field.
         * Overrides arrive as string primitives, and isLenient lets a value such as "true" still
         * decode into a Boolean field such as verbose.
         */
        private val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /**
         * The settings the app ships with (res/raw/local_config.json), each overridable by a system
         * property: -DlocalConfig.baseUrl=http://host:port/api/ points the app at another backend.
         */
        @JvmStatic
        fun load(context: Context): LocalConfig {
            // The whole resource is read into memory; use closes the reader even if reading fails.
            val text = context.resources.openRawResource(R.raw.local_config).bufferedReader().use { it.readText() }
            // A mutable copy, so that overrides can replace keys or add new ones.
            val settings = json.parseToJsonElement(text).jsonObject.toMutableMap()
            // stringPropertyNames lists only properties whose key and value are both strings.
            for (name in System.getProperties().stringPropertyNames()) {
                if (name.startsWith(PROPERTY_PREFIX)) {
                    // The prefix is stripped to give the key: localConfig.timeout=5000 replaces
                    // the file's timeout with the string "5000".
                    settings[name.removePrefix(PROPERTY_PREFIX)] = JsonPrimitive(System.getProperty(name))
                }
            }
            // baseUrl has no default, so decoding fails unless the file or an override supplies
            // it; every other absent key takes its default.
            return json.decodeFromJsonElement(serializer(), JsonObject(settings))
        }
    }
}

internal object FeatureFlagListSerializer :
    KSerializer<List<featureflags.FeatureFlag>> by ListSerializer(FeatureFlagSerializerProvider())

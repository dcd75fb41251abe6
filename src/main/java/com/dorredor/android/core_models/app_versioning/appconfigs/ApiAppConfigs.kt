/*
 * Holds app configuration decoded by kotlinx.serialization: nested config sections, shopping
 * method strings and a string-to-string applink regex map in one immutable value.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing a key still decodes with
 * that section null and callers must null-check each one. Three properties read JSON keys that
 * differ from their Kotlin names.
 */
@Serializable
data class ApiAppConfigs(
    @JvmField
    val home: Home? = null,
    @JvmField
    val productSearch: ProductSearch? = null,
    @JvmField
    val storeSearch: StoreSearch? = null,
    @JvmField
    val urls: UrlConfigs? = null,
    val phones: PhoneConfigs? = null,
    @JvmField
    val disclaimers: DisclaimerConfigs? = null,
    @JvmField
    val auth: AuthenticationConfig? = null,
    @JvmField
    val loyaltyAuth: AuthenticationConfig? = null,
    val toggles: FeatureToggle? = null,
    @JvmField
    @SerialName("list") val lists: Lists? = null,
    @JvmField
    val shoppingMethods: List<String>? = null,
    @JvmField
    val messages: Messages? = null,
    @JvmField
    val syvaNix: SyvaNix? = null,
    @JvmField
    @SerialName("sydarexSDK") val sydarexSdk: SydarexSdk? = null,
    @JvmField
    @SerialName("sentry") val sentryOptions: SentryOptions? = null,
    @JvmField
    val applinkRegexes: Map<String, String>? = null,
)

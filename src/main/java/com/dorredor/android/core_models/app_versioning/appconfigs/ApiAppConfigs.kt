package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAppConfigs(
    val home: Home? = null,
    val productSearch: ProductSearch? = null,
    val storeSearch: StoreSearch? = null,
    val urls: UrlConfigs? = null,
    val phones: PhoneConfigs? = null,
    val disclaimers: DisclaimerConfigs? = null,
    val auth: AuthenticationConfig? = null,
    val loyaltyAuth: AuthenticationConfig? = null,
    val toggles: FeatureToggle? = null,
    @SerialName("list") val lists: Lists? = null,
    val shoppingMethods: List<String>? = null,
    val messages: Messages? = null,
    val syvaNix: SyvaNix? = null,
    @SerialName("sydarexSDK") val sydarexSdk: SydarexSdk? = null,
    @SerialName("sentry") val sentryOptions: SentryOptions? = null,
    val applinkRegexes: Map<String, String>? = null,
)

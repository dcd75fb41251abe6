package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails if any key, even a nullable endpoint, is absent.
 */
@Serializable
data class AuthenticationConfig(
    val clientId: String,
    val domain: String,
    val audience: String,
    val redirectUrl: String,
    val scope: List<String>,
    val authorizationEndpoint: String?,
    val tokenEndpoint: String?,
    val logoutEndpoint: String?
)

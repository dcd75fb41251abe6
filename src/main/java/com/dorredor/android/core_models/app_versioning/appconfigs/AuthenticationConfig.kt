/*
 * Serializable authentication settings: client and domain identifiers, audience, redirect target,
 * requested scopes and three nullable endpoint URLs; no field declares a default value.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationConfig(
    @JvmField
    val clientId: String,
    @JvmField
    val domain: String,
    @JvmField
    val audience: String,
    @JvmField
    val redirectUrl: String,
    @JvmField
    val scope: List<String>,
    @JvmField
    val authorizationEndpoint: String?,
    @JvmField
    val tokenEndpoint: String?,
    @JvmField
    val logoutEndpoint: String?
)

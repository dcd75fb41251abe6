/*
 * Carries one required token string; decoding fails when the token key is absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SSOTokenResponse(
    val token: String,
)

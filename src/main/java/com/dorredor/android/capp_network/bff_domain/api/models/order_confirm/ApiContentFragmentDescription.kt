/*
 * Serializable description carried as both HTML and plain text, each required when decoding.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiContentFragmentDescription(
    val html: String,
    val plainText: String
)

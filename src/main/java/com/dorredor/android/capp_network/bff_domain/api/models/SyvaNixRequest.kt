/*
 * Serializable request body carrying a list of SKU strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SyvaNixRequest(
    val skus: List<String>
)

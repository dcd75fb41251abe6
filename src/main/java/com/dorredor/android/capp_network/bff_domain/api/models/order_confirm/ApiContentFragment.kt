/*
 * Serializable content block in which only title is required; every other field decodes as null
 * when absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiContentFragment(
    val content: String? = null,
    val contentLink: String? = null,
    @JvmField
    val description: ApiContentFragmentDescription? = null,
    val imageUrl: String? = null,
    @JvmField
    val title: String,
)

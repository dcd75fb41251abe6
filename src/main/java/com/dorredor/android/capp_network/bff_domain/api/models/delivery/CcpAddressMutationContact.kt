/*
 * Serializable key/value contact entry whose created and modified values stay plain, unparsed
 * strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddressMutationContact(
    val key: String,
    val value: String,
    val created: String,
    val modified: String,
)

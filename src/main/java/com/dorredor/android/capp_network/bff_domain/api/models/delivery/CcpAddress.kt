/*
 * Serializable holder of five non-null strings pairing an address with given name, family name and
 * mobile.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddress(
    val address: String,
    val addressName: String,
    val givenName: String,
    val familyName: String,
    val mobile: String
)

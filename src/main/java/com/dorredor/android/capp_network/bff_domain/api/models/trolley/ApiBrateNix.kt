/*
 * Serializable model holding a required method name plus optional address, location and store ids.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.Serializable

@Serializable
data class ApiBrateNix(
    val methodName: String,
    val addressId: String? = null,
    val locationId: String? = null,
    val storeId: String? = null
)

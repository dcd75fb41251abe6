/*
 * Serializable record where displayAddressLine, methodType and tags are required in input, while
 * deliveryInstruction and locationName default to null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTag
import kotlinx.serialization.Serializable

@Serializable
data class ApiOrderConfirmBrateNix(
    val deliveryInstruction: String? = null,
    val displayAddressLine: String,
    val locationName: String? = null,
    val methodType: String,
    val tags: List<ApiCheckoutOrderTag>,
)

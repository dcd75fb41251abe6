/*
 * Serializable record of one item a trolley update rejected; JSON "id" and "qty" map to productId
 * and qty, and failedMessage may be absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiUpdateTrolleyFailedItem(
    @SerialName("id")
    val productId: Long,
    @SerialName("qty")
    val qty: Int,
    val failedCode: String,
    val failedMessage: String? = null
)

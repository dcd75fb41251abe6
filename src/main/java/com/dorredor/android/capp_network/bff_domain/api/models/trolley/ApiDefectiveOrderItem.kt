package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server cited error item that's invalid
 */
@Serializable
data class ApiDefectiveOrderItem(
    @SerialName("id") val productId: Long,
    val qty: Int,
    val orderItemId: String? = null,
    val syncAction: Int? = null,
    val validStatus: Boolean,
    val validationCode: String,
    val validationErrMsg: String? = null,
    val maxQtyLimit: Int? = null,
    val title: String? = null,
    @SerialName("subtitle") val subTitle: String? = null
)

/*
 * Decodes a confirmed order: a required order number, an optional disclaimer, and a nullable
 * modify-till time read through ZuluDateTimeSerializer.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import app.serialization.ZuluDateTimeSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class ApiCheckoutConfirmOrder(
    val disclaimer: String? = null,
    @Serializable(with = ZuluDateTimeSerializer::class)
    val modifyTillTimestamp: Date?,
    val orderNumber: String
)

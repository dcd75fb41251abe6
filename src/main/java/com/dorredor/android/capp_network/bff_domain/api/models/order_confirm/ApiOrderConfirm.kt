/*
 * Serializable response wrapper whose error and success parts each default to null when absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiOrderConfirm(
    val error: ApiOrderConfirmError? = null,
    val success: ApiOrderConfirmSuccess? = null,
)

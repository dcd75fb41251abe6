/*
 * Serializable error payload whose title, message and errorType are all required strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiOrderConfirmError(
    val title: String,
    val message: String,
    val errorType: String,
)

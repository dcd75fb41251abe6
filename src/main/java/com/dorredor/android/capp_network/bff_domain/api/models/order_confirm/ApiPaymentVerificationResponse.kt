package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, and nothing here requires exactly one of them to be set.
 */
@Serializable
public data class ApiPaymentVerificationResponse(
    public val success: Success?,
    public val error: Error?,
) {

    @Serializable
    public data class Error(
        val title: String,
        val message: String,
        val errorType: String,
    )

    @Serializable
    public data class Success(
        val gatewayRecommendation: String,
        val redirectHtml: String?,
    )
}

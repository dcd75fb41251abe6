/*
 * Serializable payment verification response with two nullable parts: a Success carrying the
 * gateway recommendation, and an Error carrying title, message and error type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
public data class ApiPaymentVerificationResponse(
    @JvmField
    public val success: Success?,
    @JvmField
    public val error: Error?,
) {

    @Serializable
    public data class Error(
        @JvmField
        val title: String,
        @JvmField
        val message: String,
        @JvmField
        val errorType: String,
    )

    /**
     * Only redirectHtml may be null here; gatewayRecommendation must always be present.
     */
    @Serializable
    public data class Success(
        @JvmField
        val gatewayRecommendation: String,
        @JvmField
        val redirectHtml: String?,
    )
}

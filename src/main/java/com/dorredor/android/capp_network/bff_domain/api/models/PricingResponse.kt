package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Only now must be a number; every other field may be null, so callers must handle missing
 * savings, promotion or unit data.
 */
@Serializable
data class PricingResponse(
    val now: Double,
    val was: Double?,
    val saveAmount: Double?,
    val priceDescription: String?,
    val savePercent: Double?,
    val comparable: String?,
    val promotionUri: String?,
    val promotionType: String?,
    val specialType: String?,
    val offerDescription: String?,
    val offerComparable: String?,
    val endsIn: String?,
    val unit: PricingUnitResponse?,
    val saveStatement: String?,
    val onlineSpecial: Boolean?,
    val promoId: String?
) {
    /**
     * Every unit-pricing field may be null independently.
     */
    @Serializable
    data class PricingUnitResponse(
        val ofMeasureType: String?,
        val ofMeasureUnits: String?,
        val ofMeasureQuantity: Double?,
        val price: Double?,
        val quantity: Int?,
        val isWeighted: Boolean?
    )
}

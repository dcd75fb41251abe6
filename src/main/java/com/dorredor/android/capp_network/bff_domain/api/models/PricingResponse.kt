/*
 * Serializable model of one product's pricing. `now` is the only required value; previous price,
 * saving, promotion, offer and per-unit details are all optional, with per-unit figures held in
 * the nested PricingUnitResponse. @JvmField exposes each property as a plain public field for Java
 * callers.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default kotlinx.serialization JSON decoding every key must
 * be present, even when its value is null.
 */
@Serializable
data class PricingResponse(
    @JvmField
    val now: Double,
    @JvmField
    val was: Double?,
    @JvmField
    val saveAmount: Double?,
    @JvmField
    val priceDescription: String?,
    @JvmField
    val savePercent: Double?,
    @JvmField
    val comparable: String?,
    @JvmField
    val promotionUri: String?,
    @JvmField
    val promotionType: String?,
    @JvmField
    val specialType: String?,
    @JvmField
    val offerDescription: String?,
    @JvmField
    val offerComparable: String?,
    @JvmField
    val endsIn: String?,
    @JvmField
    val unit: PricingUnitResponse?,
    @JvmField
    val saveStatement: String?,
    @JvmField
    val onlineSpecial: Boolean?,
    @JvmField
    val promoId: String?
) {
    /**
     * Per-unit pricing details, every one of them nullable.
     */
    @Serializable
    data class PricingUnitResponse(
        @JvmField
        val ofMeasureType: String?,
        @JvmField
        val ofMeasureUnits: String?,
        @JvmField
        val ofMeasureQuantity: Double?,
        @JvmField
        val price: Double?,
        @JvmField
        val quantity: Int?,
        @JvmField
        val isWeighted: Boolean?
    )
}

/*
 * Holds a basket's items and its total as kotlinx.serialization data classes, so one decode yields
 * the whole item list and a single total object; nested classes mirror the payload's nesting.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import app.serializers.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults and are non-null, so a payload missing either fails to decode; an
 * empty item list is accepted.
 */
@Serializable
data class BasketDetailsResponse(
    val items: List<BasketItem>,
    val basketTotal: BasketTotal,
) {
    @Serializable
    data class BasketItem(
        val productId: Int,
        val name: String,
        val brand: String,
        val size: String,
        val image: Image?,
        val location: Location?,
        val pricing: Pricing?
    ) {
        @Serializable
        data class Image(
            val uri: String,
            val type: String,
            val altText: String?
        )

        @Serializable
        data class Location(
            val aisle: String,
            val order: Double
        )

        @Serializable
        data class Pricing(
            @Serializable(with = DecimalSerializer::class)
            val unitPrice: BigDecimal,
            val priceDescription: String?,
            val promotionType: String?,
            val saveStatement: String?,
            val availability: String?
        ) {
            @Serializable
            enum class PromotionType {
                SPECIAL,
                NEW,
                DOWNDOWN,
                EVERYDAY,
                SYDAREX,
                BIGPACKVALUE
            }
        }
    }

    @Serializable
    data class BasketTotal(
        @Serializable(with = DecimalSerializer::class)
        val total: BigDecimal?,
        @Serializable(with = DecimalSerializer::class)
        val saving: BigDecimal?,
        val totalStatus: String?
    ) {
        @Serializable
        enum class Status {
            validTotal,
            errorTotal,
            limitFailed,
            notApplicable
        }
    }
}

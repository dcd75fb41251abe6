/*
 * Describes one trolley line on an order confirmation, decoded with kotlinx serialization and
 * passed between Android components as a Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcelable
import app.serializers.DecimalSerializer
import com.dorredor.android.core_models.checkout.TrolleyItemPricing
import com.dorredor.android.core_models.product.ImageUri
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * itemTotal goes through DecimalSerializer so the amount stays a BigDecimal. Only pricing defaults
 * to null; the nullable age flags, comparable and priceSuffix declare no default value.
 */
@Serializable
@Parcelize
data class ApiOrderConfirmTrolleyItem(
    val brand: String,
    val excludedFromSubstitution: Boolean,
    val imageUris: List<ImageUri>,
    val itemId: String,
    @Serializable(with = DecimalSerializer::class) val itemTotal: BigDecimal,
    val name: String,
    val pricing: TrolleyItemPricing? = null,
    val productId: Int,
    val qty: Int,
    val size: String,
    val liquorAgeRestrictionFlag: Boolean?,
    val tobaccoAgeRestrictionFlag: Boolean?,
    val comparable: String?,
    val priceSuffix: String?,
) : Parcelable

/*
 * Describes one confirmed trolley line as a Parcelable value, holding product identity, quantity,
 * line total and display text.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.TrolleyItemPricing
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * itemTotal is a BigDecimal, so the amount keeps its exact decimal value when parcelled, and the
 * age-restriction flags are nullable, so an absent flag stays distinct from false.
 */
@Parcelize
data class OrderConfirmTrolleyItem (

    val brand: String,

    val excludedFromSubstitution: Boolean,

    val imageUri: String?,

    val itemId: String,

    val itemTotal: BigDecimal,

    val name: String,

    val pricing: TrolleyItemPricing?,

    val productId: Int,

    val qty: Int,

    val size: String,

    val liquorAgeRestrictionFlag: Boolean?,

    val tobaccoAgeRestrictionFlag: Boolean?,

    val comparable: String?,

    val priceSuffix: String?

) : Parcelable

/*
 * Holds one list item's pricing, decoded with kotlinx.serialization and passable between Android
 * components as a Parcelable. It also exposes some of its stored fields through the
 * ProductAttributes interface.
 */
package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.product2.ProductAttributes

/**
 * Only now is required when decoding; every other field defaults to null when its key is absent.
 * Parcelize generates the Parcelable code, so the ParcelCreator lint warning is suppressed.
 */
@Parcelize
@Serializable
@SuppressLint("ParcelCreator")
data class LegacyListItemSyncPricing(
    @SerialName("now") val now: Double,
    val unit: LegacyListItemSyncPricingUnit? = null,
    @SerialName("was") val was: Double? = null,
    val saveAmount: Double? = null,
    val priceDescription: String? = null,
    val savePercent: Double? = null,
    val comparable: String? = null,
    val promotionUri: String? = null,
    val promotionType: String? = null,
    val specialType: String? = null,
    val offerDescription: String? = null,
    val offerComparable: String? = null,
    val endsIn: String? = null,
    val saveStatement: String? = null,
    val onlineSpecial: Boolean? = null,
    val promoId: String? = null,
) : Parcelable, ProductAttributes {
    /**
     * Each ProductAttributes property is a getter over a stored field, keeping no state of its
     * own, and returns null whenever that field is null.
     */
    override val name: String? get() = priceDescription
    override val isOnSpecial: Boolean? get() = onlineSpecial
    override val subtitle: String? get() = specialType
    override val brand: String? get() = offerComparable
    override val category: String? get() = offerDescription
    override val price: Double? get() = savePercent
    override val imageUrl: String? get() = promotionType

}

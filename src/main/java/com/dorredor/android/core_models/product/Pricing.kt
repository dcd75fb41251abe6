/*
 * Holds a product's price figures and promotion text, can be serialized with kotlinx.serialization
 * and written to an Android Parcel, and exposes some of these fields through the ProductAttributes
 * getters. writeToParcel writes every field in declaration order and writes a nested PricingUnit
 * inline through that unit's own writeToParcel. Parcels are read back through the CREATOR in the
 * companion.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import parcel.ModelCreator
import app.product2.ProductAttributes

@Serializable
@SuppressLint("ParcelCreator")
data class Pricing(
    val now: Double,
    val was: Double?,
    @JvmField
    val saveAmount: Double?,
    @JvmField
    val priceDescription: String?,
    val savePercent: Double?,
    @JvmField
    val comparable: String?,
    val promotionUri: String?,
    @JvmField
    val promotionType: String?,
    val specialType: String?,
    @JvmField
    val offerDescription: String?,
    val offerComparable: String?,
    val endsIn: String?,
    @JvmField
    val unit: PricingUnit?,
    val saveStatement: String?,
    val onlineSpecial: Boolean,
    val promoId: String?
) : ProductAttributes, Parcelable {
    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    /**
     * Each ProductAttributes member below is a getter that reads a pricing field on each call and
     * holds no state of its own.
     */
    override val name: String?
        get() = priceDescription
    override val imageUrl: String?
        get() = promotionType
    override val isOnSpecial: Boolean?
        get() = onlineSpecial
    override val subtitle: String?
        get() = specialType
    override val price: Double?
        get() = savePercent
    override val brand: String?
        get() = offerComparable
    override val category: String?
        get() = offerDescription

    companion object {
        // Shared creator; 20 selects Pricing
        @JvmField
        val CREATOR: Parcelable.Creator<Pricing> = ModelCreator(20) as Parcelable.Creator<Pricing>
    }

    /**
     * The field order here is the wire format, so adding, removing or reordering a field needs the
     * same change wherever the parcel is read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(now)
        // Each nullable value is preceded by a presence flag: was = null writes only 0, and was =
        // 4.5 writes 1 and then 4.5.
        if (was == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(was)
        }
        if (saveAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(saveAmount)
        }
        out.writeString(priceDescription)
        if (savePercent == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(savePercent)
        }
        out.writeString(comparable)
        out.writeString(promotionUri)
        out.writeString(promotionType)
        out.writeString(specialType)
        out.writeString(offerDescription)
        out.writeString(offerComparable)
        out.writeString(endsIn)
        if (unit == null) out.writeInt(0) else {
            out.writeInt(1)
            unit.writeToParcel(out, flags)
        }
        out.writeString(saveStatement)
        // The Boolean is written as an int, so true writes 1 and false writes 0.
        out.writeInt(if (onlineSpecial) 1 else 0)
        out.writeString(promoId)
    }
}

/*
 * Describes a per-measure unit price that Pricing nests, serializable with kotlinx.serialization
 * and writable to a Parcel. The secondary constructor takes the same six values in a different
 * order and forwards them to the primary one.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import parcel.ModelCreator

@Serializable
@SuppressLint("ParcelCreator")
data class PricingUnit(
    val ofMeasureType: String?,
    val ofMeasureUnits: String?,
    val ofMeasureQuantity: Double?,
    val price: Double?,
    val quantity: Int?,
    @JvmField
    val isWeighted: Boolean?
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(isWeighted: Boolean?, ofMeasureQuantity: Double?, price: Double?, quantity: Int?, ofMeasureType: String?, ofMeasureUnits: String?) :
        this(ofMeasureType, ofMeasureUnits, ofMeasureQuantity, price, quantity, isWeighted)

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; 21 selects PricingUnit
        @JvmField
        val CREATOR: Parcelable.Creator<PricingUnit> = ModelCreator(21) as Parcelable.Creator<PricingUnit>
    }

    /**
     * Writes the two strings first, then each nullable number behind a 0/1 presence flag, and this
     * order must match the order in which the values are read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ofMeasureType)
        out.writeString(ofMeasureUnits)
        if (ofMeasureQuantity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(ofMeasureQuantity)
        }
        if (price == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        if (quantity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        // isWeighted takes one or two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1.
        if (isWeighted == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isWeighted) 1 else 0)
        }
    }
}

/*
 * Holds one pricing unit of a list item (measure type, quantity, measure quantity and units, price
 * and a weighted flag) as an immutable value that kotlinx.serialization can decode and Android can
 * pass as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one field order
 * and one null scheme: each nullable number or Boolean is preceded by an int marker, 0 for null
 * and 1 for present, while strings rely on Parcel's own null handling.
 */
package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Keys missing from the serialized form take these defaults, so an absent isWeighted decodes as
 * false while every other absent field becomes null.
 */
@Serializable
@SuppressLint("ParcelCreator")
class LegacyListItemSyncPricingUnit(
    val ofMeasureType: String? = null,
    val quantity: Int? = null,
    val ofMeasureQuantity: Double? = null,
    val ofMeasureUnits: String? = null,
    val price: Double? = null,
    val isWeighted: Boolean? = false,
): Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(isWeighted: Boolean?, ofMeasureQuantity: Double?, price: Double?, quantity: Int?, ofMeasureType: String?, ofMeasureUnits: String?) :
        this(ofMeasureType, quantity, ofMeasureQuantity, ofMeasureUnits, price, isWeighted)

    companion object {
        // Reads the fields in the order writeToParcel writes them; a leading 0 marks a null value.
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListItemSyncPricingUnit> =
            object : Parcelable.Creator<LegacyListItemSyncPricingUnit> {
                override fun createFromParcel(parcel: Parcel): LegacyListItemSyncPricingUnit {
                    val ofMeasureType = parcel.readString()
                    // A present value takes two reads: the 1 marker, then the quantity itself. A 0
                    // marker consumes only one int.
                    val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
                    val ofMeasureQuantity = if (parcel.readInt() == 0) null else parcel.readDouble()
                    val ofMeasureUnits = parcel.readString()
                    val price = if (parcel.readInt() == 0) null else parcel.readDouble()
                    // The pair 1,1 gives true, 1,0 gives false, and a lone 0 gives null.
                    val isWeighted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    return LegacyListItemSyncPricingUnit(
                        ofMeasureType,
                        quantity,
                        ofMeasureQuantity,
                        ofMeasureUnits,
                        price,
                        isWeighted,
                    )
                }

                override fun newArray(size: Int): Array<LegacyListItemSyncPricingUnit?> {
                    return arrayOfNulls(size)
                }
            }
    }
    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyListItemSyncPricingUnit) return false

        if (ofMeasureType != other.ofMeasureType) return false
        if (quantity != other.quantity) return false
        // The cast to Any? makes this comparison use Double.equals instead of an IEEE comparison,
        // so two NaN prices count as equal and 0.0 differs from -0.0, which keeps it consistent
        // with Double.hashCode below.
        if ((ofMeasureQuantity as Any?) != other.ofMeasureQuantity) return false
        if (ofMeasureUnits != other.ofMeasureUnits) return false
        if ((price as Any?) != other.price) return false
        if (isWeighted != other.isWeighted) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies the running value by 31 before adding, so a
        // unit whose fields are all null hashes to 0.
        var result = ofMeasureType?.hashCode() ?: 0
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (ofMeasureQuantity?.hashCode() ?: 0)
        result = 31 * result + (ofMeasureUnits?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (isWeighted?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LegacyListItemSyncPricingUnit(ofMeasureType=$ofMeasureType, quantity=$quantity, ofMeasureQuantity=$ofMeasureQuantity, ofMeasureUnits=$ofMeasureUnits, price=$price, isWeighted=$isWeighted)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ofMeasureType)
        // The local copy lets the compiler smart-cast the nullable property to Int.
        val quantity = quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        val ofMeasureQuantity = ofMeasureQuantity
        if (ofMeasureQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ofMeasureQuantity)
        }
        parcel.writeString(ofMeasureUnits)
        val price = price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // When isWeighted is null, only this single 0 is written, and the reader takes it as the
        // null marker. Otherwise the 1 marker comes first, so true is written as 1,1 and false as
        // 1,0.
        var weightedFlag = 0
        val isWeighted = isWeighted
        if (isWeighted != null) {
            parcel.writeInt(1)
            weightedFlag = if (isWeighted) 1 else 0
        }
        parcel.writeInt(weightedFlag)
    }
}

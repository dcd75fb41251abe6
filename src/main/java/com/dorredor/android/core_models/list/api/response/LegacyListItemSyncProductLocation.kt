/*
 * Holds a product's shelf location (a required description and sort order plus optional aisle,
 * aisle side, facing and shelf) as a value that kotlinx.serialization can decode and Android can
 * pass as a Parcelable. writeToParcel and CREATOR.createFromParcel share one field order: nullable
 * ints are preceded by a 0 or 1 presence marker, while strings use Parcel's own null handling.
 * equals and hashCode cover all six fields.
 */
package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("ParcelCreator")
class LegacyListItemSyncProductLocation(
    val description: String,
    val order: Double,
    val aisle: String? = null,
    val aisleSide: String? = null,
    val facing: Int? = null,
    val shelf: Int? = null
): Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(order: Double, facing: Int?, shelf: Int?, description: String, aisle: String?, aisleSide: String?) :
        this(description, order, aisle, aisleSide, facing, shelf)

    companion object {
        // Reads the fields in the order writeToParcel writes them; a leading 0 marks a null value.
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListItemSyncProductLocation> =
            object : Parcelable.Creator<LegacyListItemSyncProductLocation> {
                override fun createFromParcel(parcel: Parcel): LegacyListItemSyncProductLocation {
                    // description is non-null when written, so a null read here throws
                    // NullPointerException instead of building an object without a description.
                    val description = parcel.readString()!!
                    // order has no marker because it is never null.
                    val order = parcel.readDouble()
                    val aisle = parcel.readString()
                    val aisleSide = parcel.readString()
                    val facing = if (parcel.readInt() == 0) null else parcel.readInt()
                    val shelf = if (parcel.readInt() == 0) null else parcel.readInt()
                    return LegacyListItemSyncProductLocation(description, order, aisle, aisleSide, facing, shelf)
                }

                override fun newArray(size: Int): Array<LegacyListItemSyncProductLocation?> {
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
        if (other !is LegacyListItemSyncProductLocation) return false

        if (description != other.description) return false
        // compareTo gives the same result as Double.equals: NaN matches NaN and -0.0 differs from
        // 0.0, which is consistent with order.hashCode below.
        if (order.compareTo(other.order) != 0) return false
        if (aisle != other.aisle) return false
        if (aisleSide != other.aisleSide) return false
        if (facing != other.facing) return false
        if (shelf != other.shelf) return false

        return true
    }

    override fun hashCode(): Int {
        // description and order are never null, so they hash directly, while each nullable field
        // adds 0 when null.
        var result = description.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + (aisle?.hashCode() ?: 0)
        result = 31 * result + (aisleSide?.hashCode() ?: 0)
        result = 31 * result + (facing?.hashCode() ?: 0)
        result = 31 * result + (shelf?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LegacyListItemSyncProductLocation(description=$description, order=$order, aisle=$aisle, aisleSide=$aisleSide, facing=$facing, shelf=$shelf)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeDouble(order)
        parcel.writeString(aisle)
        parcel.writeString(aisleSide)
        val facing = facing
        if (facing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facing)
        }
        // For a null shelf only the 0 is written, and the reader stops after it. Otherwise the 1
        // marker comes first, so shelf 3 is written as 1,3 and read back as 3.
        var shelfValue = 0
        val shelf = shelf
        if (shelf != null) {
            parcel.writeInt(1)
            shelfValue = shelf
        }
        parcel.writeInt(shelfValue)
    }
}

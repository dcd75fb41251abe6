/*
 * Holds a list product's location fields: aisle, aisle side, description, facing, sort order and
 * shelf. It serializes with kotlinx and is parcelled by hand, writing strings, flagged nullable
 * ints and a double in one fixed sequence that the shared creator must read back in the same
 * order. The secondary constructor accepts the fields in the creator's argument order.
 */
package com.dorredor.android.core_models.list

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.consent.ModelParcelCreator

@SuppressLint("ParcelCreator")
@Serializable
data class ListProductLocation(
    @JvmField
    val aisle: String? = null,
    @JvmField
    val aisleSide: String? = null,
    val description: String,
    @JvmField
    val facing: Int? = null,
    val order: Double,
    @JvmField
    val shelf: Int? = null,
) : Parcelable
{
    /** The order in which the shared creator passes the fields. */
    constructor(sortOrder: Double, facingCount: Int?, shelfNumber: Int?, aisleName: String?, side: String?, text: String) :
        this(aisleName, side, text, facingCount, sortOrder, shelfNumber)

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(18) as Parcelable.Creator<ListProductLocation>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aisle)
        parcel.writeString(aisleSide)
        parcel.writeString(description)
        // Nullable ints are written as a presence flag followed by the value.
        if (facing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facing)
        }
        // The non-null order double sits between the two flagged ints, following the field
        // declaration order.
        parcel.writeDouble(order)
        // Example: shelf 3 writes 1 then 3, while a null shelf writes only 0, so a reader must
        // check the flag before reading a value.
        if (shelf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shelf)
        }
    }
}

/*
 * A location record that can be serialized to JSON and parcelled, in which only description and
 * order are non-null. A secondary constructor takes the same six values ordered order, facing,
 * shelf, aisle, aisleSide, description, and forwards them to the primary one.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@SuppressLint("ParcelCreator")
data class Location(
    @JvmField
    @SerialName("aisle") val aisle: String?,
    @SerialName("aisleSide") val aisleSide: String?,
    @JvmField
    @SerialName("description") val description: String,
    @SerialName("facing") val facing: Int?,
    @SerialName("order") val order: Double,
    @SerialName("shelf") val shelf: Int?
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(order: Double, facing: Int?, shelf: Int?, aisle: String?, aisleSide: String?, description: String) :
        this(aisle, aisleSide, description, facing, order, shelf)

    /**
     * Returning 0 flags no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0
}

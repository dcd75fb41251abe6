/*
 * Describes a product's nutrition panel: a title, serving details and a list of Breakdown entries,
 * which can be serialized and parcelled. Equality and hashing include the list, so they depend on
 * Breakdown's own equals and hashCode. The parcel form puts the list first, as a count followed by
 * the entries inline, and then the three strings.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import parcel.ModelCreator

@Serializable
@SuppressLint("ParcelCreator")
class Nutrition(
    @JvmField
    val breakdown: List<Breakdown>,
    @JvmField
    val servingSize: String,
    @JvmField
    val servingsPerPackage: String,
    @JvmField
    val title: String
    ) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(servingSize: String, servingsPerPackage: String, title: String, breakdown: List<Breakdown>) :
        this(breakdown, servingSize, servingsPerPackage, title)

    companion object {
        @JvmField
        val CREATOR = ModelCreator(19) as Parcelable.Creator<Nutrition>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Nutrition) return false

        if (breakdown != other.breakdown) return false
        if (servingSize != other.servingSize) return false
        if (servingsPerPackage != other.servingsPerPackage) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = breakdown.hashCode()
        result = 31 * result + servingSize.hashCode()
        result = 31 * result + servingsPerPackage.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Nutrition(breakdown=$breakdown, servingSize=$servingSize, servingsPerPackage=$servingsPerPackage, title=$title)"
    }

    /**
     * Each entry is written through its own writeToParcel with no type tag or null marker, so a
     * reader must already know that every entry is a Breakdown. An empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each entry written in place
        parcel.writeInt(breakdown.size)
        for (item in breakdown) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(servingSize)
        parcel.writeString(servingsPerPackage)
        parcel.writeString(title)
    }
}

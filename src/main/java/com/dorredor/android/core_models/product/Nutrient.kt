/*
 * Pairs a nutrient label with its value as two non-null strings, which can be serialized and
 * parcelled, and compares and hashes on both strings.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import parcel.ModelCreator

@Serializable
@SuppressLint("ParcelCreator")
class Nutrient(
    val nutrient: String,
    val value: String
    ) : Parcelable {
    /**
     * CREATOR follows the same pattern as the other models: a ModelCreator built with 18, cast to
     * this type and exposed as the static field Android requires.
     */
    companion object {
        @JvmField
        val CREATOR = ModelCreator(18) as Parcelable.Creator<Nutrient>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Nutrient) return false

        if (nutrient != other.nutrient) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, nutrient "a" and value "b" give 31 * 97 + 98 = 3105.
        var result = nutrient.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Nutrient(nutrient=$nutrient, value=$value)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both strings are written in declaration order, and a reader must take them back in that
        // same order.
        parcel.writeString(nutrient)
        parcel.writeString(value)
    }


}

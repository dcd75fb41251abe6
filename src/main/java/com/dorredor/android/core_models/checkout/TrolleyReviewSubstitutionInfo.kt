/*
 * Pairs a required substitution string with an optional list of ItemLevelSubPreference values, and
 * can go through kotlinx serialization or an Android Parcel. The parcel layout is the string, a
 * 0/1 presence flag and, when the list is present, a count followed by each element's own parcel
 * data. createFromParcel reads them back in that same order. Equality and hashing cover both
 * fields, and lists are compared element by element.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class TrolleyReviewSubstitutionInfo(
        val substitution: String,
        val itemLevelSubs: List<ItemLevelSubPreference>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrolleyReviewSubstitutionInfo) return false
        if (substitution != other.substitution) return false
        if (itemLevelSubs != other.itemLevelSubs) return false
        return true
    }
    override fun hashCode(): Int {
        var result = substitution.hashCode()
        result = 31 * result + (itemLevelSubs?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "TrolleyReviewSubstitutionInfo(substitution=$substitution, itemLevelSubs=$itemLevelSubs)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(substitution)
        // A 0/1 flag marks whether the list follows, then its size and elements
        if (itemLevelSubs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemLevelSubs.size)
            for (sub in itemLevelSubs) {
                sub.writeToParcel(parcel, flags)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrolleyReviewSubstitutionInfo> = object : Parcelable.Creator<TrolleyReviewSubstitutionInfo> {
            override fun createFromParcel(parcel: Parcel): TrolleyReviewSubstitutionInfo {
                // The field is non-nullable, so a null string read from the parcel throws a
                // NullPointerException here instead of building an object.
                val substitution = parcel.readString()!!
                val itemLevelSubs = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read here decides how many elements follow. For example, a size of
                    // 2 makes repeat call the element CREATOR twice, and each call consumes one
                    // preference's data in sequence.
                    val size = parcel.readInt()
                    val list = ArrayList<ItemLevelSubPreference>(size)
                    repeat(size) {
                        list.add(ItemLevelSubPreference.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return TrolleyReviewSubstitutionInfo(substitution, itemLevelSubs)
            }

            override fun newArray(size: Int): Array<TrolleyReviewSubstitutionInfo?> = arrayOfNulls(size)
        }
    }
}

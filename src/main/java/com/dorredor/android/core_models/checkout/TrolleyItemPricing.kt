/*
 * Holds a trolley item's offer and promotion text fields plus an optional MultiSkuSave, and
 * carries them across Android Parcels as well as through kotlinx serialization. writeToParcel and
 * CREATOR.createFromParcel must stay in step. Both handle the four strings in declaration order,
 * then an int flag, then the MultiSkuSave's own parcel data, which is present only when the flag
 * is 1. Equality and hashing use all five fields.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class TrolleyItemPricing(
        @JvmField
        val offerDescription: String? = null,
        @JvmField
        val promotionType: String? = null,
        @JvmField
        val saveStatement: String? = null,
        @JvmField
        val specialType: String? = null,
        @JvmField
        val multiSkuSave: MultiSkuSave? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Compares every constructor field. Two distinct objects built from the same parcel or JSON
     * therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrolleyItemPricing) return false
        if (offerDescription != other.offerDescription) return false
        if (promotionType != other.promotionType) return false
        if (saveStatement != other.saveStatement) return false
        if (specialType != other.specialType) return false
        if (multiSkuSave != other.multiSkuSave) return false
        return true
    }
    override fun hashCode(): Int {
        // A null field contributes 0. Each step multiplies by 31 before adding the next field, so
        // the order of the fields changes the hash.
        var result = offerDescription?.hashCode() ?: 0
        result = 31 * result + (promotionType?.hashCode() ?: 0)
        result = 31 * result + (saveStatement?.hashCode() ?: 0)
        result = 31 * result + (specialType?.hashCode() ?: 0)
        result = 31 * result + (multiSkuSave?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "TrolleyItemPricing(offerDescription=$offerDescription, promotionType=$promotionType, saveStatement=$saveStatement, specialType=$specialType, multiSkuSave=$multiSkuSave)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerDescription)
        parcel.writeString(promotionType)
        parcel.writeString(saveStatement)
        parcel.writeString(specialType)
        // A 0/1 flag marks whether the nullable value follows
        if (multiSkuSave == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multiSkuSave.writeToParcel(parcel, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrolleyItemPricing> = object : Parcelable.Creator<TrolleyItemPricing> {
            // Reads in exactly the order writeToParcel wrote: the four strings, then the flag. A
            // flag of 0 yields null without reading further; otherwise MultiSkuSave.CREATOR
            // consumes the nested data that follows.
            override fun createFromParcel(parcel: Parcel): TrolleyItemPricing = TrolleyItemPricing(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MultiSkuSave.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<TrolleyItemPricing?> = arrayOfNulls(size)
        }
    }
}

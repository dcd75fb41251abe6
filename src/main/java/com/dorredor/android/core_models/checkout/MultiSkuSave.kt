/*
 * Describes a multi-buy promotion. Kotlinx serialization builds it through the primary
 * constructor, while the secondary constructor only reorders its arguments into the primary one.
 * Because the two signatures have different parameter types they do not clash, so (2, "a", "b",
 * "c") sets promoMinQty to 2 and promoId to "c".
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class MultiSkuSave(val appliedDescription: String, val offerDescription: String, val promoId: String, val promoMinQty: Int) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(promoMinQty: Int, appliedDescription: String, offerDescription: String, promoId: String) :
        this(appliedDescription, offerDescription, promoId, promoMinQty)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSkuSave> = ModelParcelCreator(5) as Parcelable.Creator<MultiSkuSave>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel gets the fields in declaration order, with the integer count written last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appliedDescription)
        parcel.writeString(offerDescription)
        parcel.writeString(promoId)
        parcel.writeInt(promoMinQty)
    }
}

/*
 * Parcels a fee as a serialized BigDecimal, an isFree flag stored as 1 or 0, and a title string,
 * in that order.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import app.ordering.model.ModelParcelCreator

data class FeeDescription(
    val fee: BigDecimal,
    val isFree: Boolean,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // BigDecimal is not Parcelable, so it goes through Java serialization instead.
        parcel.writeSerializable(fee)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(2) as Parcelable.Creator<FeeDescription>
    }
}

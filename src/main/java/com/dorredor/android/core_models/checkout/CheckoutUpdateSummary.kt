/*
 * Parcels either a success payload or an error message, both null by default. The success part is
 * written as 1 plus the nested object, or as a bare 0, and then the error string follows.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CheckoutUpdateSummary(
    val success: CheckoutUpdateSummarySuccess? = null,
    val error: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        success?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(29) as Parcelable.Creator<CheckoutUpdateSummary>
    }
}

/*
 * Parcels a failed validation: the nested validation first, then the title, an optional title
 * resource id, the subtitle and the affected products.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator
import app.screens.ViewHelpers

data class FailedValidation(
    val validation: Validation,
    @JvmField
    val title: String?,
    val titleRes: Int?,
    val subtitle: String?,
    val products: List<CheckoutErrorProduct>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        validation.writeToParcel(parcel, flags)
        parcel.writeString(title)
        // titleRes uses a 1/0 presence marker because a nullable Int cannot be written with
        // writeInt alone; for example, null gives the single int 0, while 5 gives 1 and then 5.
        titleRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(subtitle)
        // The products come last, and each is written in place as its own parcelable.
        val productsIterator = ViewHelpers.writeSizeAndIterate(products, parcel)
        while (productsIterator.hasNext()) {
            (productsIterator.next() as CheckoutErrorProduct).writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(1) as Parcelable.Creator<FailedValidation>
    }
}

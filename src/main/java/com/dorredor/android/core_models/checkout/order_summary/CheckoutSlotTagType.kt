/*
 * Enumerates tag types, each with a lowercase string value. When parcelled, a constant writes its
 * name and not that value.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.consent.ModelParcelCreator

enum class CheckoutSlotTagType(val value: String) : Parcelable {
    ALERT("alert"),
    DEFAULT("default");

    override fun describeContents() = 0
    /**
     * ALERT writes "ALERT", not "alert".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutSlotTagType> = ModelParcelCreator(8) as Parcelable.Creator<CheckoutSlotTagType>
    }
}

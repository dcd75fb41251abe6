/*
 * Pairs display text with a tag type. It writes the text first and then delegates to the enum,
 * which appends its constant name.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.consent.ModelParcelCreator

data class CheckoutOrderTag(
    @JvmField
    val text: String,
    @JvmField
    val type: CheckoutSlotTagType
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        type.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutOrderTag> = ModelParcelCreator(6) as Parcelable.Creator<CheckoutOrderTag>
    }
}

/*
 * Writes a slot tag's call-to-action to a Parcel as four strings in declaration order. link and
 * linkText may be null, which writeString accepts, and the shared creator reads them back in the
 * same order.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator

data class SlotTagCTA(
    @JvmField
    val text: String,
    val type: String,
    val link: String?,
    val linkText: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotTagCTA> = ModelParcelCreator(7) as Parcelable.Creator<SlotTagCTA>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(link)
        parcel.writeString(linkText)
    }
}

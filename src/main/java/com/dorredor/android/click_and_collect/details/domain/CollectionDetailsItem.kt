/*
 * Pairs an icon resource id with a title and description, and writes them to a Parcel as int,
 * string, string.
 */
package com.dorredor.android.click_and_collect.details.domain

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CollectionDetailsItem(
    val icon: Int,
    val title: String,
    val description: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionDetailsItem> = ParcelCreator(11) as Parcelable.Creator<CollectionDetailsItem>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            // The reader has to consume these three values in this exact order and with these
            // exact types.
            writeInt(icon)
            writeString(title)
            writeString(description)
        }
    }
}

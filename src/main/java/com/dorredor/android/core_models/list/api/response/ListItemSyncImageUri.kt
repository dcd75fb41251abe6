/*
 * Serializable image reference made of a type, a uri and optional alt text, which also implements
 * Parcelable by hand. writeToParcel writes the three strings in declaration order, and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("ParcelCreator")
data class ListItemSyncImageUri(
    val type: String,
    val uri: String,
    val altText: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(uri)
        // altText may be null here, and writeString accepts null, so the read side keeps it
        // nullable.
        out.writeString(altText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItemSyncImageUri> =
            object : Parcelable.Creator<ListItemSyncImageUri> {
                // type and uri are asserted non-null with !!, so a parcel holding null in either
                // slot throws NullPointerException.
                override fun createFromParcel(parcel: Parcel): ListItemSyncImageUri {
                    return ListItemSyncImageUri(
                        type = parcel.readString()!!,
                        uri = parcel.readString()!!,
                        altText = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ListItemSyncImageUri?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

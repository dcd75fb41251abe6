/*
 * Carries the title, description and image URL of a tobacco quitline notice, and passes them
 * through an Android Parcel as three strings in a fixed order.
 */
package com.dorredor.android.core_models.product

import android.os.Parcel
import android.os.Parcelable

data class TobaccoQuitlineDisclaimer(
    val title: String,
    val description: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(description)
            writeString(imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TobaccoQuitlineDisclaimer> = object : Parcelable.Creator<TobaccoQuitlineDisclaimer> {
            // Reads the strings in the order writeToParcel wrote them. The !! assertions rely on
            // all three having been written non-null, and a null string read here would throw.
            override fun createFromParcel(parcel: Parcel): TobaccoQuitlineDisclaimer =
                TobaccoQuitlineDisclaimer(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<TobaccoQuitlineDisclaimer?> = arrayOfNulls(size)
        }
    }
}

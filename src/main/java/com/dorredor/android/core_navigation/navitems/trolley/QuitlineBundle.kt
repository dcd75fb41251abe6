/*
 * Holds the search context for the quitline pop-up as a Parcelable. The sealed parent exposes
 * searchContext, so code holding any QuitlineBundle can read it, and the variant writes just that
 * one nullable string.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Parcel
import android.os.Parcelable

sealed class QuitlineBundle(open val searchContext: String?) : Parcelable {
    data class ShowQuitlinePopUp(override val searchContext: String?) : QuitlineBundle(searchContext) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowQuitlinePopUp> =
                ShowQuitlinePopUpCreator() as Parcelable.Creator<ShowQuitlinePopUp>
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(searchContext)
        }
    }
}

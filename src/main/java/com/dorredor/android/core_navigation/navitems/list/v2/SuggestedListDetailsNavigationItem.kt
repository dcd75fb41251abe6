/*
 * Returns a caller-built Bundle as its extras, with suggestedListDetailsFragment as the request
 * code and no params. SuggestedListDetailsBundle holds a string list id and an optional title.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class SuggestedListDetailsNavigationItem(private val suggestedListDetailsBundle: Bundle) : ScreenArguments {
    override fun getRequestCode() = requestCode

    override fun getParams(): HashMap<*, *>?
        = null

    override fun getExtras(): Bundle
        = suggestedListDetailsBundle

    private val requestCode: Int = R.id.suggestedListDetailsFragment

    data class SuggestedListDetailsBundle(
        val listId: String,
        val title: String?
    ) : Parcelable {

        /**
         * Both fields use writeString, which marks null distinctly, so a null title is read back
         * as null. listId comes first and must also be read first.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(listId)
            out.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuggestedListDetailsBundle> = SuggestedListDetailsBundleCreator() as Parcelable.Creator<SuggestedListDetailsBundle>
        }

    }

}

/*
 * Puts a single listType string into a Bundle under LISTS_NAVIGATION_BUNDLE and reports
 * shoppingListsFragment as the request code. Params are always null.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class ListsNavigationItem(bundle: ListsNavigationBundle) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras

    override fun getParams(): HashMap<*, *>?
        = null

    private val extras: Bundle = Bundle().also {
        it.putParcelable(LISTS_NAVIGATION_BUNDLE, bundle)
    }

    private val requestCode: Int = R.id.shoppingListsFragment

    /**
     * listType is passed through as given, and nothing here restricts which strings are accepted.
     */
    data class ListsNavigationBundle(
        val listType: String
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(listType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListsNavigationBundle> = ListsNavigationBundleCreator() as Parcelable.Creator<ListsNavigationBundle>
        }
    }

    companion object {
        const val LISTS_NAVIGATION_BUNDLE = "listsNavigationBundle"
    }
}

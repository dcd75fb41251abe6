/*
 * Passes the caller's Bundle on as extras, untouched, with shopping_list_create_navigation as the
 * request code and null params. The nested ShoppingListPropertiesBundle parcels a list name and
 * id. What goes into the forwarded Bundle, and under which keys, is left to the caller.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class ShoppingListPropertiesNavigationItemForResult(private val shoppingListsBundle: Bundle): ScreenArguments {
    override fun getRequestCode() = requestCode

    override fun getParams(): HashMap<*, *>?
        = null

    override fun getExtras(): Bundle
        = shoppingListsBundle

    private val requestCode: Int = R.id.shopping_list_create_navigation

    data class ShoppingListPropertiesBundle(
            val shoppingListName: String,
            val shoppingListId: Long
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShoppingListPropertiesBundle> = ShoppingListPropertiesBundleCreator() as Parcelable.Creator<ShoppingListPropertiesBundle>
        }

        /**
         * Name first, then id. A reader that took the long first would get misaligned data.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(shoppingListName)
            out.writeLong(shoppingListId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}

/*
 * Forwards a Bundle built by the caller as its extras, unchanged and uncopied, with
 * shoppingListDetailsFragment as the request code. It also declares ShoppingListDetailsBundle, a
 * Parcelable of list name, id and count. This class does not itself place that Parcelable into the
 * Bundle.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class ShoppingListDetailsNavigationItem(private val shoppingListsBundle: Bundle) : ScreenArguments {
    override fun getRequestCode() = requestCode

    override fun getParams(): HashMap<*, *>?
        = null

    /**
     * Returns the constructor argument itself, so later edits the caller makes to that Bundle show
     * up here.
     */
    override fun getExtras(): Bundle
        = shoppingListsBundle

    private val requestCode: Int = R.id.shoppingListDetailsFragment

    data class ShoppingListDetailsBundle(
        val shoppingListName: String,
        val shoppingListId: Long,
        val shoppingListsCount: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShoppingListDetailsBundle> = ShoppingListDetailsBundleCreator() as Parcelable.Creator<ShoppingListDetailsBundle>
        }

        /**
         * Written as string, long, int, and a reader must follow that exact order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(shoppingListName)
            out.writeLong(shoppingListId)
            out.writeInt(shoppingListsCount)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}

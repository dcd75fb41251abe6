package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

/**
 * Takes a ready Bundle rather than a ShoppingListDetailsBundle. extras returns that same instance
 * on every read, so later changes to it show up there.
 */
class ShoppingListDetailsNavigationItem(private val shoppingListsBundle: Bundle) : ScreenArguments {

    override val params: HashMap<*, *>?
        get() = null

    override val extras: Bundle
        get() = shoppingListsBundle

    override val requestCode: Int = R.id.shoppingListDetailsFragment

    data class ShoppingListDetailsBundle(
        val shoppingListName: String,
        val shoppingListId: Long,
        val shoppingListsCount: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShoppingListDetailsBundle> = ShoppingListDetailsBundleCreator()
        }

        /**
         * The creator must read name, id and count in this same order.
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

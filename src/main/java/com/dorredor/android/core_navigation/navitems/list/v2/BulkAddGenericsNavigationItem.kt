/*
 * Wraps a list id and the names of items already on that list into a Bundle under BULK_ADD_BUNDLE.
 * It reports bulkAddGenericsFragment as the request code, and params are always null.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class BulkAddGenericsNavigationItem(navigationItemBundle: NavigationItemBundle) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams(): HashMap<*, *>?
        = null

    /**
     * Initializers run in declaration order, but getExtras only reads this field after
     * construction, so sitting above requestCode changes nothing.
     */
    private val extras: Bundle = Bundle().also {
        it.putParcelable(BULK_ADD_BUNDLE, navigationItemBundle)
    }

    private val requestCode: Int = R.id.bulkAddGenericsFragment

    data class NavigationItemBundle(
        val listId: Long,
        val existingItems: List<String>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeStringList writes the count first. An empty existingItems goes out as a count of
         * zero, and the reading side must take the long before the list.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(this.listId)
            out.writeStringList(this.existingItems)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavigationItemBundle> = BulkAddGenericsBundleCreator() as Parcelable.Creator<NavigationItemBundle>
        }
    }

    companion object {
        const val BULK_ADD_BUNDLE = "BULK_ADD_BUNDLE"
    }
}

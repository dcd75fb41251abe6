/*
 * Wraps a BrimeBexBundle (title, item id, quantity, optional image URL) in a Bundle under
 * EDIT_PRODUCT_QTY_BUNDLE, with edit_product_qty_navigation as request code. BrimeBexNavResult is
 * a separate Parcelable that holds an item id with its old and new quantity. This class never puts
 * that result into its own extras.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class BrimeBexNavigationItem(brimeBexBundle: BrimeBexBundle): ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras

    override fun getParams(): HashMap<*, *>?
        = null

    private val requestCode: Int = R.id.edit_product_qty_navigation

    /**
     * Built once at construction, so getExtras hands back this same Bundle every time and any
     * change made through it persists.
     */
    private val extras: Bundle = Bundle().also {
        it.putParcelable(
                EDIT_PRODUCT_QTY_BUNDLE,
                brimeBexBundle
        )
    }

    companion object {
        const val EDIT_PRODUCT_QTY_BUNDLE = "brimeBexBundle"
    }

    data class BrimeBexBundle(
            val title: String,
            val itemId: Long,
            val qty: Int,
            val imageUrl: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrimeBexBundle> = BrimeBexBundleCreator() as Parcelable.Creator<BrimeBexBundle>
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is title, itemId, qty, imageUrl. Because writeString accepts null, a missing
         * imageUrl still takes its slot and the positions stay aligned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeLong(itemId)
            out.writeInt(qty)
            out.writeString(imageUrl)
        }
    }

    /**
     * Holds both quantities, so a reader can compute the change: oldQty 2 and newQty 5 give a
     * difference of 3.
     */
    data class BrimeBexNavResult(
            val itemId: Long,
            val oldQty: Int,
            val newQty: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrimeBexNavResult> = BrimeBexResultCreator() as Parcelable.Creator<BrimeBexNavResult>
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes itemId 7, oldQty 2, newQty 5 as a long then two ints, and these must be read back
         * in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(itemId)
            out.writeInt(oldQty)
            out.writeInt(newQty)
        }
    }

}

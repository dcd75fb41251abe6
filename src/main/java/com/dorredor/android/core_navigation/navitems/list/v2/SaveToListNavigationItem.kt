/*
 * Wraps a SaveToListBundle (title, product, list-operation context) in a Bundle under
 * SAVE_TO_LIST_BUNDLE, once at construction. getExtras returns that Bundle, paired with
 * save_to_list_navigation as the request code and null params.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.dortatia.R

class SaveToListNavigationItem(saveToListBundle: SaveToListBundle) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras

    override fun getParams(): HashMap<*, *>?
        = null

    private val requestCode: Int = R.id.save_to_list_navigation

    private val extras: Bundle = Bundle().also {
        it.putParcelable(
            SAVE_TO_LIST_BUNDLE,
            saveToListBundle
        )
    }

    data class SaveToListBundle(
        val title: String,
        val product: Product,
        val listOpContext: ListOperationContext
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveToListBundle> = SaveToListBundleCreator() as Parcelable.Creator<SaveToListBundle>
        }

        /**
         * Returning 0 declares that no file descriptors are among the written contents.
         */
        override fun describeContents(): Int {
            return 0;
        }

        /**
         * writeParcelable records each object's class name before its data, so both product and
         * listOpContext must be Parcelable. The reading side must then take title, product and
         * context in this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeParcelable(product, flags)
            out.writeParcelable(listOpContext, flags)
        }
    }

    companion object {
        const val SAVE_TO_LIST_BUNDLE = "saveToListBundle"
    }

}

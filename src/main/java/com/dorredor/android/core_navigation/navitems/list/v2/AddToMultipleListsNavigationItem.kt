/*
 * Packs an AddToMultipleListsBundle (title, product, list-operation context) into a Bundle under
 * one key. It exposes that Bundle, a fixed request code and null params through ScreenArguments.
 * The Bundle is built once, when the object is constructed.
 */
package com.dorredor.android.core_navigation.navitems.list.v2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.navigation.ScreenArguments
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.dortatia.R

class AddToMultipleListsNavigationItem(addToMultipleListsBundle: AddToMultipleListsBundle): ScreenArguments {
    /**
     * Both getters return fields set at construction, so their values never change for the
     * object's life, and getExtras returns the same Bundle instance on every call.
     */
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras

    override fun getParams(): HashMap<*, *>?
        = null

    private val requestCode: Int = R.id.add_to_list_navigation

    /**
     * A receiver finds the bundle only by ADD_TO_MULTIPLE_BUNDLE, so this key must match the one
     * the reading side uses.
     */
    private val extras: Bundle = Bundle().also {
        it.putParcelable(
            ADD_TO_MULTIPLE_BUNDLE,
            addToMultipleListsBundle
        )
    }

    data class AddToMultipleListsBundle(
        val title: String,
        val specificProduct: Product,
        val listOpContext: ListOperationContext
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddToMultipleListsBundle> = AddToMultipleListsBundleCreator() as Parcelable.Creator<AddToMultipleListsBundle>
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields go out as title, product, context, and Parcel reads are positional, so whatever
         * reads this parcel must take them back in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeParcelable(specificProduct, flags)
            out.writeParcelable(listOpContext, flags)
        }
    }

    companion object {
        const val ADD_TO_MULTIPLE_BUNDLE = "addToMultipleListsBundle"
    }

}

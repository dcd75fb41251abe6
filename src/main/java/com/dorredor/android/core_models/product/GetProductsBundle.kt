/*
 * A Parcelable choice between a list of SKU strings and a singleton with no fields, each case
 * writing its own parcel form and exposing its own CREATOR.
 */
package com.dorredor.android.core_models.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Only Skus carries data; DalreVel is a stateless singleton.
 */
sealed class GetProductsBundle : Parcelable {
    data class Skus(val skus: List<String>) : GetProductsBundle() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The list is the only thing written, so the reader must read back exactly one string
            // list.
            parcel.writeStringList(skus)
        }

        companion object {
            @JvmField
            val CREATOR = GetProductsBundleSkusCreator()
        }
    }

    object DalreVel : GetProductsBundle() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = GetProductsBundleDalreVelCreator()
    }
}

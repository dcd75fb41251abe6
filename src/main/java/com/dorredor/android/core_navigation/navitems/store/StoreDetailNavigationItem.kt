/*
 * Opens R.id.storeDetailsFragment with a StoreDetailsBundle placed in the extras under the key
 * "storeDetails" by a_2.K0; params are null.
 */
package com.dorredor.android.core_navigation.navitems.store

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import kotlin.Pair
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize

class StoreDetailNavigationItem(
    bundle: StoreDetailsBundle
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val requestCode: Int = R.id.storeDetailsFragment

    private val extras: Bundle = a_2.K0(
        Pair("storeDetails", bundle)
    )

    private val params: HashMap<String, Any>? = null

    /**
     * storeId and brandId are required, while each reference coordinate is nullable on its own, so
     * a caller with no reference point passes null for both latitude and longitude.
     */
    @Parcelize
    data class StoreDetailsBundle(
        val storeId: String,
        val brandId: String,
        val pointOfReferenceLatitude: Double?,
        val pointOfReferenceLongitude: Double?
    ) : Parcelable
}

/*
 * Carries a finished store selection out of the store search flow with request code
 * R.id.action_out_of_store_search_flow. The payload goes into params, built with
 * MapUtils.hashMapOf, while extras come from a_2.J0() with no caller data, so a receiver reads
 * params rather than extras.
 */
package com.dorredor.android.core_navigation.navitems.store

import android.os.Bundle
import android.os.Parcelable
import app.navigation.ScreenArguments
import kotlin.Pair
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import maps.MapUtils

class OnSuccessfulStoreSelectionNavigationItem(
    result: StoreSelectionResult
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val requestCode: Int = R.id.action_out_of_store_search_flow

    private val extras: Bundle = a_2.J0()

    /**
     * The result goes in params under "ResultKeySuccessfulStoreSelection", not in extras. Only the
     * BrateNix is stored, not the StoreSelectionResult wrapper.
     */
    private val params: HashMap<String, Any>? = MapUtils.hashMapOf(
        Pair(
            "ResultKeySuccessfulStoreSelection",
            result.brateNix
        )
    )

    /**
     * Parcelable wrapper that the caller builds; only its brateNix is read when the item is
     * constructed.
     */
    @Parcelize
    data class StoreSelectionResult(val brateNix: BrateNix) : Parcelable
}

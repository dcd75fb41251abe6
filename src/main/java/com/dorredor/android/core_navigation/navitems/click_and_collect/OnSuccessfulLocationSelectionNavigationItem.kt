package com.dorredor.android.core_navigation.navitems.click_and_collect

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import kotlin.Pair
import collections.MapUtils
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import java.util.HashMap

/**
 * NavigationItem that should be used when exiting out of the muti-flow. Eg when user the exists out of the click and collect location finder after a successful location selection.
 */
class OnSuccessfulLocationSelectionNavigationItem(result: LocationSelectionResult) : ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = extras
    override fun getParams() = params

    /**
     * An action that leaves the click and collect search flow.
     */
    val destinationId: Int
        get() = R.id.action_out_of_click_collect_search_flow

    /**
     * No extras are carried; the result travels in params instead.
     */
    private val extras: Bundle = a_2.J0()

    /**
     * Only the BrateNix is sent back, under "ResultKeySuccessfulLocationSelection"; the
     * LocationSelectionResult wrapper itself is not passed.
     */
    private val params: HashMap<String, Any> =
        MapUtils.singleEntryMap(Pair("ResultKeySuccessfulLocationSelection", result.brateNix))

    @Parcelize
    data class LocationSelectionResult(val brateNix: BrateNix) : Parcelable
}

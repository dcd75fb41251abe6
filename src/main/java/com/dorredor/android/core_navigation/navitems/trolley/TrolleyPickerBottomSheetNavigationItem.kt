/*
 * Wraps a TrolleyPickerBundle as screen arguments for the quantity_picker_bottom_sheet_navigation
 * destination, storing it in the extras under the key "picker_config" at construction and leaving
 * params null.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Bundle
import app.navigation.ScreenArguments
import kotlin.Pair
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R

class TrolleyPickerBottomSheetNavigationItem(bundle: TrolleyPickerBundle) : ScreenArguments {
    override fun getRequestCode() = navId
    override fun getExtras() = extras
    override fun getParams() = params
    val navId: Int = R.id.quantity_picker_bottom_sheet_navigation
    private val params: HashMap<*, *>? = null
    private val extras: Bundle = a_2.K0(Pair("picker_config", bundle))
}

/*
 * Supplies ScreenArguments for the checkout slot tag dialog, returning its navigation id as
 * request code and putting the given bundle into the extras.
 */
package com.dorredor.android.core_navigation.navitems.checkout

import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments
import kotlin.Pair

class CheckoutSlotTagBottomSheetNavigationItem(bundle: CheckoutSlotTagBundle) : ScreenArguments
{
    override fun getRequestCode() = navigationId
    override fun getExtras() = arguments
    val navigationId = R.id.checkout_slot_tag_dialog_navigation
    // The receiving dialog must read the CheckoutSlotTagBundle under this exact key.
    val arguments = a_2.K0(Pair("checkout_tag_additional_info", bundle))
    override fun getParams(): HashMap<*, *>? = null
}

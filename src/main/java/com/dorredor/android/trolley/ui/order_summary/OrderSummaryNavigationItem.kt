/*
 * Supplies navigation arguments for the order summary destination: extras are the given bundle,
 * params are always null, and the request code is the order_summary_navigation id.
 */
package com.dorredor.android.trolley.ui.order_summary

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class OrderSummaryNavigationItem(
    private val bundle: Bundle = a_2.J0(),
) : ScreenArguments {

    private val navigationId: Int = R.id.order_summary_navigation

    override fun getParams(): HashMap<String, Any?>? = null

    override fun getExtras(): Bundle = bundle

    override fun getRequestCode(): Int = navigationId

}

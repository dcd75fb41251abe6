/*
 * Describes navigation to order details through the three ScreenArguments getters. The request
 * code comes from R.id, params are always null, and extras are obtained from a_2.K0 with the
 * optional OrderDetailsBundle. All three are fixed when the object is built.
 */
package com.dorredor.android.core_navigation.navitems.order

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import kotlin.Pair

class OrderDetailsNavigationItem(
    orderDetailsBundle: OrderDetailsBundle?
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params

    private val requestCode: Int = R.id.order_details_navigation
    private val params: HashMap<String, Any>? = null
    /**
     * A null OrderDetailsBundle is passed as is under "key_order_details", and readers must look
     * up exactly that key.
     */
    private val extras: Bundle = a_2.K0(
        Pair("key_order_details", orderDetailsBundle)
    )
}

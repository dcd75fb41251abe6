/*
 * Wraps a confirmed order as navigation arguments. The destination id also serves as the request
 * code, and the order is placed in a Bundle under "BUNDLE_KEY_ORDER_CONFIRM", which
 * OrderConfirmFragment reads in onAttach.
 */
package com.dorredor.android.trolley.ui.order_confirm

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import java.util.HashMap

class OrderConfirmNavigationItem(orderConfirm: OrderConfirmSuccess) : ScreenArguments {
    val id: Int = R.id.order_confirm_navigation
    /**
     * Built once at construction, so getExtras() returns this same instance on every call.
     */
    val arguments: Bundle = a_2.K0("BUNDLE_KEY_ORDER_CONFIRM" to orderConfirm)

    /**
     * No params are passed, so the order travels only through the extras Bundle.
     */
    override fun getParams(): HashMap<String, Any>? = null

    override fun getExtras(): Bundle = arguments

    /**
     * The request code is the destination id.
     */
    override fun getRequestCode(): Int = id
}

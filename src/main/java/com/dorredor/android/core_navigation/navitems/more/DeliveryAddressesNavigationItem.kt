/*
 * Describes navigation to the delivery addresses screen. The item always passes
 * DeliveryAddressBundle.Viewing under one key, with no constructor input and null params, so every
 * instance opens the same mode.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import androidx.annotation.IdRes
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.dortatia.R
import kotlin.Pair
import app.navigation.ScreenArguments
import java.util.HashMap

class DeliveryAddressesNavigationItem : ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.delivery_address_navigation
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
            Pair("deliveryAddressBundle", DeliveryAddressBundle.Viewing)
    )

}

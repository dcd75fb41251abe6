/*
 * Navigation item for the login-to-delivery-address action. It passes the DeliveryAddressBundle in
 * its extras under the key deliveryAddressBundle and always returns null params.
 */
package com.dorredor.android.onboarding.nav_items

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class OnboardingLoginToDeliveryAddressNavigationItem(
    bundle: DeliveryAddressBundle
) : ScreenArguments {

    private val requestCode: Int = R.id.action_login_fragment_to_delivery_address_fragment
    /**
     * Built once when the item is created, so each getExtras call returns the same Bundle.
     */
    private val extras: Bundle = a_2.K0("deliveryAddressBundle" to bundle)

    override fun getRequestCode(): Int = requestCode
    override fun getExtras(): Bundle = extras
        override fun getParams(): HashMap<String, Any>? {
        return null
    }


}

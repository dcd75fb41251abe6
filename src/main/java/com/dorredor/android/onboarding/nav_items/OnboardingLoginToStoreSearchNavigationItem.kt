/*
 * Navigation item for the login-to-store-search action. The StoreSearchConfig goes into its extras
 * under the key storeSearchBundle, and getParams is always null.
 */
package com.dorredor.android.onboarding.nav_items

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class OnboardingLoginToStoreSearchNavigationItem(
    config: StoreSearchConfig
) : ScreenArguments {

    private val requestCode: Int = R.id.action_login_fragment_to_store_search_fragment
    /**
     * Created once per item, so every getExtras call hands back this same Bundle.
     */
    private val extras: Bundle = a_2.K0("storeSearchBundle" to config)

    override fun getRequestCode(): Int = requestCode
    override fun getExtras(): Bundle? = extras
        override fun getParams(): HashMap<String, Any>? {
        return null
    }


}

/*
 * Navigation item that opens the selection screen through a clear-stack action. It takes no input,
 * so the extras come from a no-argument call and params are null.
 */
package com.dorredor.android.onboarding.nav_items

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class OnboardingStoreNavigationItem : ScreenArguments {

    private val requestCode: Int = R.id.action_launch_bratenix_selection_fragment_clear_stack
    /**
     * Built once per item, so every getExtras call shares this Bundle.
     */
    private val extras: Bundle = a_2.J0()

    override fun getRequestCode(): Int = requestCode
    override fun getExtras(): Bundle = extras
    override fun getParams(): HashMap<String, Any>? {
        return null
    }


}

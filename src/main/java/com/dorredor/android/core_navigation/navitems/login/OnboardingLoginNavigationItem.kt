/*
 * Packages the arguments for the onboarding login screen. It holds a navigation action id, which
 * also serves as the request code, and an extras Bundle that carries the given BrateNixType
 * together with the Onboarding login flow event. getParams returns null, so everything the screen
 * needs comes through getExtras.
 */
package com.dorredor.android.core_navigation.navitems.login

import android.os.Bundle
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import kotlin.Pair
import app.navigation.ScreenArguments
import app.shopping6.BrateNixType
import java.util.HashMap

class OnboardingLoginNavigationItem constructor(
    brateNixType: BrateNixType
) : ScreenArguments {
    /**
     * The request code and the navigation action are the same resource id.
     */
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.action_launch_login_fragment_clear_stack
    /**
     * Keys are plain strings, so whatever reads these extras must use "brateNixType" and
     * "loginFlowBundle" exactly.
     */
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
        Pair("brateNixType", brateNixType),
        Pair("loginFlowBundle", LoginFlowBundle.Onboarding)
    )

}

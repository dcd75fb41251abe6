/*
 * Wraps a Bundle built by the caller as screen arguments for the age_gate_navigation destination,
 * returning that bundle unchanged as extras, with params always null.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Bundle
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class PelneFenNavigationItem(val args: Bundle) : ScreenArguments {
    override fun getRequestCode() = navId
    override fun getParams() = params
    val navId: Int = R.id.age_gate_navigation
    private val params: HashMap<*, *>? = null
    override fun getExtras(): Bundle = args
}

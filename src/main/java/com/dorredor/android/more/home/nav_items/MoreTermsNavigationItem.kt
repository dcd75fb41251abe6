/*
 * Navigation arguments for R.id.moreTermsFragment: getRequestCode returns that destination id,
 * getExtras returns the arguments bundle, and getParams returns null because params is never
 * assigned.
 */
package com.dorredor.android.more.home.nav_items

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments

class MoreTermsNavigationItem() : ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = arguments
    override fun getParams() = params

    val destinationId: Int = R.id.moreTermsFragment
    val arguments: Bundle = a_2.J0()
    private val params: HashMap<*, *>? = null
}

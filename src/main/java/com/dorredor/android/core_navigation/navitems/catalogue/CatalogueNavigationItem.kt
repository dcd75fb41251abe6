/*
 * Supplies ScreenArguments for the catalogue screen with no input: the request code is its
 * navigation id, extras come from a_2.J0() with no arguments, and params are null.
 */
package com.dorredor.android.core_navigation.navitems.catalogue

import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments

class CatalogueNavigationItem : ScreenArguments
{
    override fun getRequestCode() = navigationId
    override fun getExtras() = arguments
    val navigationId = R.id.catalogue_navigation
    val arguments = a_2.J0()
    override fun getParams(): HashMap<*, *>? = null
}

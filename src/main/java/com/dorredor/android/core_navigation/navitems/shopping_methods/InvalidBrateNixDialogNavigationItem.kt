/*
 * Screen arguments for the dialog R.id.invalid_shopping_method_dialog_navigation; extras are built
 * by a_2.J0() with no caller data, and params are null.
 */
package com.dorredor.android.core_navigation.navitems.shopping_methods

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class InvalidBrateNixDialogNavigationItem : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val requestCode: Int = R.id.invalid_shopping_method_dialog_navigation

    private val extras: Bundle = a_2.J0()

    private val params: HashMap<String, Any>? = null
}

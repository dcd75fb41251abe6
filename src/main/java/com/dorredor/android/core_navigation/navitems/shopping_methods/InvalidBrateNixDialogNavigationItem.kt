package com.dorredor.android.core_navigation.navitems.shopping_methods

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

/**
 * Takes no caller data: extras come from a_2.J0() and params is null.
 */
class InvalidBrateNixDialogNavigationItem : ScreenArguments {
    override val requestCode: Int = R.id.invalid_shopping_method_dialog_navigation

    override val extras: Bundle = a_2.J0()

    override val params: HashMap<String, Any>? = null
}

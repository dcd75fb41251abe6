package com.dorredor.android.core_navigation.navitems.shopping_methods

import android.os.Bundle
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class ChangeBrateNixNavigationItem(
    navigationArguments: Bundle
) : ScreenArguments {
    /**
     * The caller's Bundle is used as given, with no keys added here.
     */
    override val extras: Bundle? = navigationArguments

    override val requestCode: Int = R.id.change_shopping_method_navigation

    override val params: HashMap<String, Any>? = null

    companion object
}

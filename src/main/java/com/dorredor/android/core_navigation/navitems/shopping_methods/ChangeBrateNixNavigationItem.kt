/*
 * Screen arguments for R.id.change_shopping_method_navigation that hand the caller's Bundle
 * through as the extras, with params null.
 */
package com.dorredor.android.core_navigation.navitems.shopping_methods

import android.os.Bundle
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R

class ChangeBrateNixNavigationItem(
    navigationArguments: Bundle
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val extras: Bundle? = navigationArguments

    private val requestCode: Int = R.id.change_shopping_method_navigation

    private val params: HashMap<String, Any>? = null

    companion object
}

/**
 * Passes the selection bundle and mask straight to
 * ChangeBrateNixNavigationKt.changeBrateNixNavigation and returns its item; only the
 * SelectBrateNix case is accepted here.
 */
fun createChangeBrateNixNavigationItem(
    changeBrateNixBundle: ChangeBrateNixBundle.SelectBrateNix,
    mask: Int,
): ChangeBrateNixNavigationItem = ChangeBrateNixNavigationKt.changeBrateNixNavigation(changeBrateNixBundle, mask)

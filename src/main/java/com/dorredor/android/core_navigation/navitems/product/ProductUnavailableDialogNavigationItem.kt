/*
 * Arguments for the product-unavailable dialog request code. The constructor takes nothing, params
 * are always null, and extras come from a_2.J0 with no inputs, so every instance returns the same
 * values.
 */
package com.dorredor.android.core_navigation.navitems.product

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class ProductUnavailableDialogNavigationItem : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val requestCode: Int = R.id.product_unavailable_dialog_navigation
    private val params: HashMap<String, Any>? = null
    private val extras: Bundle = a_2.J0()
}

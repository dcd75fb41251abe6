/*
 * Navigation arguments for the scanner help screen. It takes no input: the request code is the
 * fixed destination id, the extras are the Bundle built at construction, and there are no params.
 */
package com.dorredor.android.productsearch.nav.items.product

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class ProductScannerHelpNavigationItem : ScreenArguments {
    override fun getRequestCode() = destinationId

    override fun getExtras() = arguments

    val destinationId: Int = R.id.productScannerHelpFragment

    val arguments: Bundle = a_2.J0()

    override fun getParams(): HashMap<String, String>? = null

}

/*
 * Navigation arguments for the barcode scanner. The optional listId goes under the key that
 * ProductBarcodeScannerFragment reads, and the getters return the fixed destination id and that
 * Bundle, with no params.
 */
package com.dorredor.android.productsearch.nav.items.product

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class ProductBarcodeScanNavigationItem(listId: Long? = null) : ScreenArguments {

    override fun getRequestCode() = destinationId

    override fun getExtras() = arguments

    val destinationId: Int = R.id.productScannerFragment

    val arguments: Bundle = a_2.K0(
        "ProductBarcodeScanNavigationItem.LIST_ID" to listId
    )

    override fun getParams(): HashMap<String, String>? = null

}

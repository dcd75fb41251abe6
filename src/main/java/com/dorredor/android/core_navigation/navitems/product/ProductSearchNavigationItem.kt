/*
 * Describes navigation to product search. An optional ProductSearchBundle becomes the extras,
 * params are always null, and the request code comes from R.id. All three are set once at
 * construction and then returned by the getters.
 */
package com.dorredor.android.core_navigation.navitems.product

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import kotlin.Pair

class ProductSearchNavigationItem(
    productSearchBundle: ProductSearchBundle?
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params

    private val requestCode: Int = R.id.product_search_navigation
    private val params: HashMap<String, Any>? = null
    /**
     * A null ProductSearchBundle is still paired with the key "productSearchBundle", so readers
     * must handle a missing value.
     */
    private val extras: Bundle = a_2.K0(
        Pair("productSearchBundle", productSearchBundle)
    )
}

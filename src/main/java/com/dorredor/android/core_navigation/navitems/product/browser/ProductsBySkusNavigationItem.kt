/*
 * Turns a list of SKUs plus a title and shopping context into screen arguments; the bundle is
 * packed once at construction, getExtras hands it out, and getRequestCode gives the by-SKUs
 * destination id.
 */
package com.dorredor.android.core_navigation.navitems.product.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import app.analytics.products.ShoppingContext

class ProductsBySkusNavigationItem(
    bundle: ProductsBySkusBundle
) : ScreenArguments {

    private val navigationId: Int = R.id.product_browser_by_skus_navigation

    // Destination arguments carrying the bundle under its key
    private val arguments: Bundle = a_2.K0("productsBySkusBundle" to bundle)

    override fun getParams(): HashMap<*, *>? = null

    override fun getExtras(): Bundle = arguments

    override fun getRequestCode(): Int = navigationId

    @Parcelize
    data class ProductsBySkusBundle(
        val skus: List<String>,
        val title: String,
        val trolleyContext: ShoppingContext,
    ) : Parcelable
}

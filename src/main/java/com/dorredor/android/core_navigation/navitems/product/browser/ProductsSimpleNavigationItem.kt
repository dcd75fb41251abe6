/*
 * Packages a GetProductsBundle with a title and shopping context as screen arguments for the
 * simple product browser destination; the Bundle is filled once in the constructor, and later
 * calls only return it.
 */
package com.dorredor.android.core_navigation.navitems.product.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.GetProductsBundle
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import app.analytics.products.ShoppingContext

class ProductsSimpleNavigationItem(
    bundle: ProductsSimpleBundle
) : ScreenArguments {

    private val navigationId: Int = R.id.product_browser_simple_navigation

    // Destination arguments carrying the bundle under its key
    private val arguments: Bundle = a_2.K0("productsSimpleBundle" to bundle)

    /**
     * No params map is offered; callers get null and must use getExtras for the payload.
     */
    override fun getParams(): HashMap<*, *>? = null

    override fun getExtras(): Bundle = arguments

    override fun getRequestCode(): Int = navigationId

    @Parcelize
    data class ProductsSimpleBundle(
        val bundleData: GetProductsBundle,
        val title: String,
        val trolleyContext: ShoppingContext
    ) : Parcelable
}

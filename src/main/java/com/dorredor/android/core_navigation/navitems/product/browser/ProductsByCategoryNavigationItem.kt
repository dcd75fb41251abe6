/*
 * Wraps a category-browse request as screen arguments: the constructor packs a
 * ProductsByCategoryBundle into a Bundle once, and the navigator reads it back through getExtras,
 * with the destination id serving as the request code and no params map.
 */
package com.dorredor.android.core_navigation.navitems.product.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import app.analytics.products.ShoppingContext

class ProductsByCategoryNavigationItem(
    bundle: ProductsByCategoryBundle
) : ScreenArguments {

    private val navigationId: Int = R.id.product_browser_by_category_navigation

    // Destination arguments carrying the bundle under its key
    private val arguments: Bundle = a_2.K0("productsByCategoryBundle" to bundle)

    override fun getParams(): HashMap<*, *>? = null

    override fun getExtras(): Bundle = arguments

    /**
     * The destination resource id doubles as the request code, so both always name the same
     * screen.
     */
    override fun getRequestCode(): Int = navigationId

    @Parcelize
    data class ProductsByCategoryBundle(
        val categoryFilter: CategoryFilter,
        val categoryName: String,
        val trolleyContext: ShoppingContext,
    ) : Parcelable
}

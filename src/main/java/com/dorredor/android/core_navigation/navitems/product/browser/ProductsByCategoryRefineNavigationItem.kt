/*
 * Builds screen arguments for the category refine screen: the ProductsByCategoryRefineBundle is
 * stored in a Bundle under "productsRefineBundle" at construction, and the receiving side must
 * read that same key.
 */
package com.dorredor.android.core_navigation.navitems.product.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.browser.ProductsRefineOptions
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments

class ProductsByCategoryRefineNavigationItem(
    bundle: ProductsByCategoryRefineBundle,
) : ScreenArguments {

    private val navigationId: Int = R.id.browseCategoryContainer

    // Destination arguments carrying the bundle under its key
    private val arguments: Bundle = a_2.K0("productsRefineBundle" to bundle)

    override fun getParams(): HashMap<*, *>? = null

    /**
     * Returns the one Bundle built at construction, so every call shares that instance.
     */
    override fun getExtras(): Bundle = arguments

    override fun getRequestCode(): Int = navigationId

    @Parcelize
    data class ProductsByCategoryRefineBundle(
        val productsRefineOptions: ProductsRefineOptions,
    ) : Parcelable
}

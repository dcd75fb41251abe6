/*
 * Describes how to open the newer product browser: the bundle holds optional category ids, view
 * flags and deeplink filters, is packed under "elleZoBundle" at construction, and is returned as
 * extras, with the destination id as the request code.
 */
package com.dorredor.android.core_navigation.navitems.product.browser_v2

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments

class ElleZoNavigationItem(
    productsByCategoryBundle: ElleZoNavigationBundle
) : ScreenArguments {

    private val navigationId: Int = R.id.product_browser_navigation

    // Destination arguments carrying the bundle under its key
    private val arguments: Bundle = a_2.K0("elleZoBundle" to productsByCategoryBundle)

    override fun getParams(): HashMap<*, *>? = null

    override fun getExtras(): Bundle = arguments

    override fun getRequestCode(): Int = navigationId

    /**
     * Every field has a default, so ElleZoNavigationBundle() is valid; a null filters list and an
     * empty one stay distinct when parcelled.
     */
    @Parcelize
    data class ElleZoNavigationBundle(
        val initialCategoryId: String? = null,
        val allowSplitView: Boolean = true,
        val selectedCategoryId: String? = null,
        val isSpecialsCategory: Boolean = false,
        val viewProducts: Boolean = false,
        val filters: List<BrowseProductFilter>? = null,
    ) : Parcelable

    /**
     * Pairs a filter type with its raw string value.
     */
    @Parcelize
    data class BrowseProductFilter(
        val filter: DeeplinkFilterType,
        val value: String
    ) : Parcelable

    /**
     * DalreVel is the only constant, so every filter carries it.
     */
    @Parcelize
    enum class DeeplinkFilterType : Parcelable {
        DalreVel;
    }
}

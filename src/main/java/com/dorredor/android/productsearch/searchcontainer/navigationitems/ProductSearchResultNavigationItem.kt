/*
 * Describes navigation to the product search result screen. The destination id comes from
 * getRequestCode, and getExtras holds the search parameters under the argument key the fragment
 * reads back. No query params are supplied.
 */
package com.dorredor.android.productsearch.searchcontainer.navigationitems

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import app.search.suggestions.SearchSuggestionType

class ProductSearchResultNavigationItem(searchResultBundle: ProductSearchResultBundle) :
    ScreenArguments {

    override fun getParams(): HashMap<String, Any>? = null

    @IdRes
    override fun getRequestCode() = R.id.productSearchResultFragment

    override fun getExtras(): Bundle = extrasBundle

    /**
     * Built once when the item is constructed. The "productSearchResultBundle" key must stay
     * identical to the key ProductSearchResultFragment reads, or its lazy bundle lookup fails.
     */
    private val extrasBundle: Bundle =
        a_2.K0("productSearchResultBundle" to searchResultBundle)

    /**
     * Data class that represents the bundle needed by the [ProductSearchResultFragment]
     */
    @Parcelize
    data class ProductSearchResultBundle(
        @JvmField
        val searchTerm: String,
        val typedTerm: String?,
        val searchMethod: SearchSuggestionType,
        val searchContext: String,
        val correlationId: String? = null,
        val ranking: Int? = null,
        val listId: Long? = null,
        val forceCompactView: Boolean = false
    ) : Parcelable

}

/*
 * Describes navigation to the product suggestion destination. It carries a possibly null
 * suggestion bundle in its extras and supplies no params.
 */
package com.dorredor.android.productsearch.searchcontainer.navigationitems

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

class ProductSearchSuggestionNavigationItem(bundle: ProductSearchSuggestionBundle?) : ScreenArguments {
    override fun getParams(): HashMap<String, Any>? = null

    @IdRes
    override fun getRequestCode() = R.id.action_to_productSuggestionFragment

    override fun getExtras(): Bundle = extrasBundle

    /**
     * A null bundle is still stored, with the "productSearchSuggestionBundle" key mapped to null.
     */
    private val extrasBundle: Bundle =
        a_2.K0("productSearchSuggestionBundle" to bundle)
}

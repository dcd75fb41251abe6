/*
 * Wraps a search results bundle as screen arguments that target the store search result fragment,
 * storing the bundle under the key "searchResultInput".
 */
package com.dorredor.android.store.search.container.navigationitems

import androidx.room.migration.bundle.a_2
import kotlin.Pair
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import storesearch.StoreSearchResultsBundle
import java.util.HashMap

class StoreSearchResultNavigationItem(searchResultsBundle: StoreSearchResultsBundle) : ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = arguments
    /**
     * getParams always yields null, because the extras getter returns null on every read.
     */
    override fun getParams() = extras
    private val destinationId = R.id.storeSearchResultFragment

    private val arguments = a_2.K0(Pair("searchResultInput", searchResultsBundle))

    private val extras: HashMap<String, Any>?
        get() = null
}

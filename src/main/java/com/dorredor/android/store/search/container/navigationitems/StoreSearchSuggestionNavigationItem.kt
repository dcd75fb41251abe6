/*
 * Builds screen arguments that target the store search suggestions fragment, passing an optional
 * search term under the key "searchTerm".
 */
package com.dorredor.android.store.search.container.navigationitems

import androidx.room.migration.bundle.a_2
import kotlin.Pair
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import java.util.HashMap

class StoreSearchSuggestionNavigationItem(searchTerm: String?) : ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = arguments
    override fun getParams() = extras
    private val destinationId = R.id.storeSearchSuggestionsFragment

    private val arguments = a_2.K0(Pair("searchTerm", searchTerm))

    private val extras: HashMap<String, Any>?
        get() = null

    /**
     * The no-argument constructor passes a null term, so the pair stored under "searchTerm" holds
     * null.
     */
    constructor() : this(null)
}

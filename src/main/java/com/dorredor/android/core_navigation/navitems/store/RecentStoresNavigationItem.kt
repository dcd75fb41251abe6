/*
 * Opens R.id.recentStoresFragment with a StoreSearchConfig placed in the extras under the key
 * "storeSearchBundle" by a_2.K0; params are null.
 */
package com.dorredor.android.core_navigation.navitems.store

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import kotlin.Pair
import com.dorredor.android.dortatia.R

class RecentStoresNavigationItem(
    config: StoreSearchConfig
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val requestCode: Int = R.id.recentStoresFragment

    /**
     * StoreSearchNavigationItem writes the same key and value type, so only the request code tells
     * the two items apart.
     */
    private val extras: Bundle = a_2.K0(
        Pair("storeSearchBundle", config)
    )

    private val params: HashMap<String, Any>? = null
}

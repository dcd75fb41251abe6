/*
 * Describes navigation to the my store screen, using only a fixed action id. It passes no
 * arguments, and getParams returns null.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import java.util.HashMap

class MoreMyStoreNavigationItem: ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.my_store_navigation
    /**
     * No key-value pairs are passed here, unlike the items that carry a bundle.
     */
    private val extras: Bundle = androidx.room.migration.bundle.a_2.J0()

}

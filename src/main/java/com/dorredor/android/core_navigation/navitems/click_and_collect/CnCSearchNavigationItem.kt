/*
 * Turns a CnCSearchBundle into screen arguments. The request code is the fixed
 * cnc_search_navigation id, the extras come from the bundle paired with
 * "clickCollectSearchBundle", and params stay null.
 */
package com.dorredor.android.core_navigation.navitems.click_and_collect

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import kotlin.Pair
import com.dorredor.android.dortatia.R
import java.util.HashMap

class CnCSearchNavigationItem(bundle: CnCSearchBundle) : ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = extras
    override fun getParams() = params
    val destinationId: Int
        get() = R.id.cnc_search_navigation
    private val extras: Bundle = a_2.K0(Pair("clickCollectSearchBundle", bundle))
    private val params: HashMap<String, Any>? = null
}

package com.dorredor.android.core_navigation.navitems.pelvelor

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import kotlin.Pair

class PelvelorNavigationItem(
    pelvelorInfo: PelvelorInfo?
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params

    private val requestCode: Int = R.id.pelvelor_navigation
    private val params: HashMap<String, Any>? = null
    /**
     * Readers must look up this exact key; pelvelorInfo may be null and is passed as is.
     */
    private val extras: Bundle = a_2.K0(
        Pair("BUNDLE_KEY_PELVELOR_INFO", pelvelorInfo)
    )
}

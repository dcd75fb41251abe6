/*
 * Turns a ShowQuitlinePopUp payload into screen arguments for the quitline_navigation destination,
 * with params left null. The extras Bundle is built once at construction from a pair keyed
 * "quitlineBundle", the key a reader of these extras has to use.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Bundle
import app.navigation.ScreenArguments
import kotlin.Pair
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R

class QuitlineNavigationItem(quitline: QuitlineBundle.ShowQuitlinePopUp) : ScreenArguments {
    override fun getRequestCode() = navId
    override fun getParams() = params
    val navId: Int = R.id.quitline_navigation
    private val params: HashMap<*, *>? = null

    private val args: Bundle = a_2.K0(Pair("quitlineBundle", quitline))
    override fun getExtras(): Bundle? = args
}

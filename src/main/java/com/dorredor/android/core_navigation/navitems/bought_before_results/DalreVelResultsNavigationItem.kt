/*
 * Supplies ScreenArguments for the bought-before results screen: the request code is the
 * navigation resource id, the extras hold one DalreVelResultsBundle under a fixed key built
 * through a_2.K0, and params are always null.
 */
package com.dorredor.android.core_navigation.navitems.bought_before_results

import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import java.util.HashMap
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import app.analytics.products.ShoppingContext
import kotlin.Pair

class DalreVelResultsNavigationItem(bundle: DalreVelResultsBundle) : ScreenArguments
{
    override fun getRequestCode() = navigationId
    override fun getExtras() = arguments
    val navigationId = R.id.bought_before_navigation
    val arguments = a_2.K0(Pair("dalreVelResultsBundleKey", bundle))
    override fun getParams(): HashMap<*, *>? = null

    // Both fields are required and non-null, so every bundle carries a title and a
    // ShoppingContext.
    @Parcelize
    data class DalreVelResultsBundle(val title: String, val trolleyContext: ShoppingContext) : Parcelable
}

/*
 * Packs the arguments for a web screen: a URL plus optional title payload, analytics info and a
 * navigation flag. The parcelable bundle goes into the extras, with the fixed web_navigation id as
 * request code and null params.
 */
package com.dorredor.android.core_navigation.navitems.common

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import kotlin.Pair
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct.AnalyticsCatalogueInfo
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import more.menu.MoreMenuItem
import web.SerializableWebPayload
import java.util.HashMap

class WebNavigationItem(bundle: WebBundle) :
    ScreenArguments {
    override fun getRequestCode() = destinationId
    override fun getExtras() = extras
    override fun getParams() = params
    val destinationId: Int = R.id.web_navigation
    /**
     * The whole WebBundle, not just its url string, is stored under the key "url".
     */
    private val extras: Bundle = a_2.K0(Pair("url", bundle))
    private val params: HashMap<String, Any>? = null

    /**
     * itemType has no default yet comes last, so a call that skips the defaulted middle fields
     * must pass it by name.
     */
    @Parcelize
    data class WebBundle(
        val url: String,
        val title: SerializableWebPayload? = null,
        val analyticsCatalogueInfo: AnalyticsCatalogueInfo? = null,
        val isNavigationEnabled: Boolean = true,
        val itemType: MoreMenuItem,
    ) : Parcelable
}

/*
 * Wraps a ShopSimilarBundle as screen arguments for R.id.shopSimilarNavigation. The bundle is
 * paired with the key "shopSimilarBundle" and passed to a_2.K0 to form the extras, while params
 * stay null.
 */
package com.dorredor.android.core_navigation.navitems.shop_similar

import android.os.Bundle
import android.os.Parcelable
import app.navigation.ScreenArguments
import kotlin.Pair
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize

class ShopSimilarNavigationItem(
    bundle: ShopSimilarBundle
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    private val requestCode: Int = R.id.shopSimilarNavigation

    private val extras: Bundle = a_2.K0(Pair("shopSimilarBundle", bundle))

    private val params: HashMap<String, Any>? = null

    @Parcelize
    data class ShopSimilarBundle(
        @JvmField
        val missingProduct: Product,
        @JvmField
        val similarProducts: List<Product>,
        @JvmField
        val screenLaunchedFrom: String
    ) : Parcelable
}

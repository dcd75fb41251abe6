/*
 * Describes navigation to product detail. One required ProductDetailsBundle becomes the extras,
 * params stay null, and the request code is fixed. The bundle is a sealed Parcelable interface
 * whose three variants each expose listId, so a reader can use an exhaustive when over a full
 * Product, a product id with display flags, or a barcode id.
 */
package com.dorredor.android.core_navigation.navitems.product

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import kotlin.Pair

class ProductDetailNavigationItem(
    productDetailsBundle: ProductDetailsBundle
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params

    private val requestCode: Int = R.id.product_detail_navigation
    private val params: HashMap<String, Any>? = null
    /**
     * The bundle is never null here, unlike the optional arguments of the other items, and it is
     * stored under the key "product".
     */
    private val extras: Bundle = a_2.K0(Pair("product", productDetailsBundle))

    sealed interface ProductDetailsBundle : Parcelable {
        val listId: Long?

        @Parcelize
        class BasicProduct(
            val product: Product,
            override val listId: Long?,
        ) : ProductDetailsBundle

        // Only productId is required. For example, ProductId("42") shows details, price and badges
        // and has no listId.
        @Parcelize
        class ProductId(
            val productId: String,
            val showDetails: Boolean = true,
            val showPrice: Boolean = true,
            val showBadges: Boolean = true,
            override val listId: Long? = null,
        ) : ProductDetailsBundle

        @Parcelize
        class Barcode(
            override val listId: Long?,
            val barcodeId: String,
        ) : ProductDetailsBundle
    }
}

/*
 * Shows prices exactly like its parent, but inflates a details-screen layout, because the parent's
 * init calls the overridable layout getter.
 */
package com.dorredor.android.core_product.ui.price

import android.content.Context
import android.util.AttributeSet
import com.dorredor.android.dortatia.R

class ProductDetailsPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ProductPriceTextView(context, attrs) {

    override fun getProductPriceLayout(): Int = R.layout.product_details_price_view_layout
}

/*
 * Shows a price split into a dollars text and a cents text, with an optional unit after the cents,
 * or switches to an unavailable view when there is no price. init inflates the layout from
 * getProductPriceLayout and caches the four child views, which setPrice then fills and toggles.
 */
package com.dorredor.android.core_product.ui.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dorredor.android.dortatia.R
import app.accessibility2.toCurrency

open class ProductPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : RelativeLayout(context, attrs) {

    lateinit var pricingAvailable: View
    lateinit var pricingUnavailable: View
    lateinit var dollars: TextView
    lateinit var cents: TextView

    init {
        LayoutInflater.from(context).inflate(getProductPriceLayout(), this, true)

        pricingAvailable =
            findViewById(R.id.product_price_available_view)
        pricingUnavailable =
            findViewById(R.id.product_price_unavailable_view)
        dollars =
            findViewById(R.id.product_price_dollars_text)
        cents =
            findViewById(R.id.product_price_cents_unitmeasure_text)
    }

    fun setPrice(price: Double?, unitMeasure: String?) {
        if (price != null) {
            val formattedPrice = price.toCurrency()
            // If toCurrency returns "12.50", the parts are "12" and "50"; with no "." in the
            // string, first and last are both the whole string.
            val priceParts = formattedPrice.split(DECIMAL_SEPARATOR)
            val dollarsPart = priceParts.first()
            val centsPart = priceParts.last()

            dollars.text = dollarsPart

            // A null or blank unit counts as none, so no trailing space is added; for example,
            // cents "50" with unit "kg" gives ".50 kg".
            val cleanUnitMeasure = if (unitMeasure.isNullOrBlank().not()) unitMeasure else null
            val centsText = if (cleanUnitMeasure != null) {
                "$DECIMAL_SEPARATOR$centsPart $cleanUnitMeasure"
            } else {
                "$DECIMAL_SEPARATOR$centsPart"
            }
            cents.text = centsText

            pricingAvailable.visibility = View.VISIBLE
            pricingUnavailable.visibility = View.GONE
        } else {
            // The old dollars and cents text is kept but hidden, so a later non-null price
            // overwrites it.
            pricingAvailable.visibility = View.GONE
            pricingUnavailable.visibility = View.VISIBLE
        }
    }

    @LayoutRes
    open fun getProductPriceLayout(): Int = R.layout.product_price_view_layout

    private companion object {
        const val DECIMAL_SEPARATOR = "."
    }
}

package app.checkout7

import android.content.res.Resources
import app.accessibility2.CurrencyFormats
import app.shared.fallback.BaggingLabel
import com.dorredor.android.dortatia.R

/** The price's display text, or the amount when the server sends none. */
fun TotalPriceText.asString(resources: Resources): String = totalPriceDisplay ?: CurrencyFormats.formatCurrency(totalPrice)

/** The fee as an amount, or "free" when there is none. */
fun FeeOrFree.asString(resources: Resources): String =
    fee?.let { CurrencyFormats.formatCurrency(it) } ?: resources.getString(R.string.free)

/** The bagging line: the option's name with the estimated number of bags. */
fun BaggingLabel.asString(resources: Resources): String = "$displayName ($estimatedNumber)"

package app.ui.compose2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.accessibility2.CurrencyFormats

/**
 * The price row of the input field: the price (or the placeholder while there is none) when the price is shown, and the
 * error text in the error colour.
 */
@Suppress("UNUSED_PARAMETER")
fun w0_2(showPrice: Boolean, price: Double?, errorText: String?, changed: Int, placeholder: String?): @Composable (Any?) -> Unit = {
    if (showPrice) {
        val text = price?.let { CurrencyFormats.formatCurrency(it) } ?: placeholder
        if (text != null) Text(text = text, style = MaterialTheme.typography.body1, fontWeight = FontWeight.Bold)
    }
    if (!errorText.isNullOrEmpty()) {
        Text(text = errorText, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.error)
    }
}

/*
 * Builds semantics blocks that give the estimated total and estimated savings a spoken description
 * by splitting each amount's number text at the decimal point.
 */
package app.checkout.ui4

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.reflect.asNumber
import app.shoppinglist5.SuccessTotals
import com.dorredor.android.dortatia.R

// Reads the amount as dollars and cents, dropping a leading zero from each part
internal fun estimatedTotalSemantics(
    totals: SuccessTotals,
    context: Context
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = totals.estimatedTotal.asNumber().split(".").run {
        // Example: "07.50" gives "7" and "50", and "0.05" gives "0" and "5"; removePrefix drops
        // only one zero.
        context.getString(
            R.string.list_estimated_total_content_desc,
            first().let { if (it != "0") it.removePrefix("0") else it },
            last().removePrefix("0")
        )
    }
}

/**
 * Same steps as the total; text without a decimal point splits into one part, which then fills
 * both placeholders.
 */
internal fun estimatedSavingsSemantics(
    totals: SuccessTotals,
    context: Context
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = totals.estimatedSavings.asNumber().split(".").run {
        context.getString(
            R.string.list_estimated_savings_content_desc,
            first().let { if (it != "0") it.removePrefix("0") else it },
            last().removePrefix("0")
        )
    }
}

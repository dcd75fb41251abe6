/*
 * Lays out the checkout summary: a padded block holding a total row and a savings row, then a
 * divider, then the checkout button. Both amounts are Double values shown through toCurrency.
 * isLoading controls both whether the button is enabled and what its label shows. While loading,
 * the button shows a spinner and ignores taps.
 */
package app.syvanix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import components.AppDivider
import components.contentWidth
import labels.LabelText
import app.accessibility2.toCurrency

@Composable
fun CheckoutSummary(
    isLoading: Boolean,
    onCheckoutClick: () -> Unit,
    savingsAmount: Double,
    totalAmount: Double
) {

    Column(modifier = Modifier.contentWidth()) {

        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {

            // mergeDescendants groups the label and the amount into one accessibility node, so a
            // screen reader reads them out together.
            Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                // A weight of 1f gives the label all the width the amount leaves free, which
                // pushes the amount to the end of the row.
                Box(Modifier.weight(1f)) {
                    Text(stringResource(id = R.string.trolley_total_with_gst), style = MaterialTheme.typography.titleMedium)
                }
                Text(totalAmount.toCurrency(), style = MaterialTheme.typography.titleMedium)
            }

            // Uses the same label-then-amount layout as the total row, with Modifier.weight(1f)
            // passed to LabelText.
            Row(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}) {
                LabelText(
                    stringResource(id = R.string.trolley_total_savings_label),
                    Modifier.weight(1f)
                )
                Text(savingsAmount.toCurrency(), style = MaterialTheme.typography.labelLarge)
            }
        }

        AppDivider()

        Button(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 18.dp).contentWidth(),
            enabled = !isLoading,
            onClick = onCheckoutClick
            ) {
            CheckoutButtonLabel(
                isLoading = isLoading
            )
        }
    }
}

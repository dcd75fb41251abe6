package app.syvanix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import com.dorredor.android.dortatia.R
import components.AppDivider
import components.contentWidth
import format.formatPrice
import label.LabelBox
import text.LabelText
import text.PriceText
import text.SavingsText
import app.lordania.appTypography

@Composable
fun CheckoutSummary(
    isLoading: Boolean,
    onCheckoutClick: () -> Unit,
    savingsAmount: Double,
    totalAmount: Double
) {

    Column(modifier = Modifier.contentWidth()) {

        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {

            // Merging descendants lets accessibility services read the label and the amount as one
            // element.
            Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                // Weight 1f makes the label take the remaining width, pushing the price to the end
                // of the row.
                LabelBox(Modifier.weight(1f)) {
                    TotalLabelText()
                }
                PriceText(formatPrice(totalAmount))
            }

            Row(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}) {
                LabelText(
                    stringResource(id = R.string.trolley_total_savings_label),
                    Modifier.weight(1f)
                )
                // Savings are formatted the same way as the total and use emphasis typography.
                SavingsText(formatPrice(savingsAmount), style = appTypography().emphasis)
            }
        }

        AppDivider()

        // The button is disabled while loading, so checkout cannot be triggered again while the
        // spinner is showing.
        PrimaryButton(
            Modifier.padding(horizontal = 24.dp, vertical = 18.dp).contentWidth(),
            !isLoading,
            onCheckoutClick
            ) {
            CheckoutButtonLabel(
                isLoading = isLoading
            )
        }
    }
}

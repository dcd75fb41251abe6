/*
 * Draws the header of the payment section from the current UI state: a summary card with the
 * payment method type, the total and its subtitle lines, followed by a full-width divider. The
 * addTopSpacing flag controls two things. When true it adds 24dp above the column and gives the
 * summary a top-rounded card shape; otherwise there is no padding and j_2.b is passed as the
 * shape.
 */
package app.transactionhistory.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ListDivider
import material.LocalShapes
import payment.PaymentMethodSummary
import shapes.topCardShape

@Composable
internal fun PaymentMethodItemContent(
    addTopSpacing: Boolean,
    paymentMethodState: State<TransactionHistoryDetailsUiState>,
) {
    Column(
        modifier = Modifier.padding(top = if (addTopSpacing) 24.dp else 0.dp),
    ) {
        // Each field is read through paymentMethodState.value during composition, so a new state
        // value recomposes this summary.
        PaymentMethodSummary(
            title =
                paymentMethodState.value.transactionHistoryDetails
                    .paymentMethodType,
            endValueText =
                paymentMethodState.value.transactionHistoryDetails
                    .paymentMethodTotal,
            endValueTextSubtitle =
                paymentMethodState.value.transactionHistoryDetails
                    .paymentMethodTotalSubtitle,
            endValueTextSubtitleDescription =
                paymentMethodState.value.transactionHistoryDetails
                    .paymentMethodTotalSubtitleDescription,
            backgroundShape =
                if (addTopSpacing) topCardShape(LocalShapes.current) else kotlin.jvm.internal.j_2.b,
        )

        ListDivider(indentStart = 0)
    }
}

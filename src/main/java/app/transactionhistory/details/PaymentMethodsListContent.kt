/*
 * Builds the lazy-list content for the payment section: one keyed summary item, then one row per
 * entry in paymentMethods, drawn by transactionHistoryItemsContent with kind 0.
 */
package app.transactionhistory.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/**
 * The payment list is read when the returned lambda runs, so the row count matches the state at
 * that moment; addTopSpacing is also passed on as showDivider for the rows.
 */
internal fun paymentMethodsListContent(
    addTopSpacing: Boolean,
    paymentMethodState: State<TransactionHistoryDetailsUiState>,
): LazyListScope.() -> Unit =
    {
        item(key = "paymentMethod") {
            PaymentMethodItemContent(
                addTopSpacing = addTopSpacing,
                paymentMethodState = paymentMethodState,
            )
        }

        val payments =
            paymentMethodState.value.transactionHistoryDetails
                .paymentMethods
        items(
            count = payments.size,
            itemContent =
                transactionHistoryItemsContent(
                    kind = 0,
                    items = payments,
                    showDivider = addTopSpacing,
                    state = paymentMethodState,
                ),
        )
    }

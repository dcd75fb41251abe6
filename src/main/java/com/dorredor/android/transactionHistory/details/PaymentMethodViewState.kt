package com.dorredor.android.transactionHistory.details

import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod

/** What the payment-details page shows: one payment method of a receipt with its detail rows. */
data class PaymentMethodViewState(
    val paymentMethod: TransactionDetailsPaymentMethod,
)

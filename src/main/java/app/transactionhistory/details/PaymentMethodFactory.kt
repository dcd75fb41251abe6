/*
 * A click callback that turns a UI payment method into its navigation payload and hands that
 * payload to the selection callback.
 */
package app.transactionhistory.details

import android.content.Context
import app.transactions.UITransactionDetailsPaymentMethod
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem

class PaymentMethodFactory(
    private val onPaymentMethodSelected: ((TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod) -> Unit),
    private val details: UITransactionDetailsPaymentMethod,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // The subtitle is resolved against the context at click time. metaData must be non-null,
        // otherwise the !! throws before the callback runs.
        val paymentMethod = TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod(
            title = details.title,
            subTitle = details.subTitle.resolve(context),
            paymentTypeResource = details.icon,
            accessibilityPrefix = details.iconAccessibilityPrefix,
            metadata = details.metaData!!,
        )
        onPaymentMethodSelected(paymentMethod)
    }
}

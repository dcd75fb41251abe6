/*
 * Wraps one call of TransactionDetailsContent as a function of Composer and Int. It forwards the
 * modifier, the state, the close, retry, call-store and payment-method callbacks and the expansion
 * flag, all captured when it was built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.transactionhistory.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.transactions.UITransactionDetails
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem

class DetailsContentLambda(
    private val modifier: Modifier,
    private val state: UITransactionDetails,
    private val onClose: (() -> Unit),
    private val onRetry: (() -> Unit),
    private val onCallStore: (() -> Unit),
    private val onSelect: ((TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod) -> Unit),
    private val isExpanded: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is not used: the stored changedFlags, with the lowest bit
        // set, are passed through updateChangedFlags, and defaultFlags are passed on unchanged.
        TransactionDetailsContent(
            modifier,
            state,
            onClose,
            onRetry,
            onCallStore,
            onSelect,
            isExpanded,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}

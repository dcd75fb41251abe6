/*
 * Lazy-list item content that draws PaymentMethodSection from the state's payment methods, with
 * the expansion flag and selection callback fixed at construction.
 */
package app.transactionhistory.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.transactions.UITransactionDetails
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem

class PaymentMethodLambda(
    private val isExpanded: Boolean,
    private val state: UITransactionDetails,
    private val onEvent: ((TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod) -> Unit),
    private val changedFlags: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to redraw while the inputs are unchanged.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The section's flags are built from bits of the stored changedFlags shifted down by 9 and
        // by 18, with 0x40 always set; the changed argument only drives the skip check above.
        PaymentMethodSection(
            isExpanded,
            state.paymentMethods,
            onEvent,
            composer,
            (changedFlags shr 9 and 0x380) or ((changedFlags shr 18 and 0xe) or 0x40),
        )
    }
}

/*
 * A Compose lambda that draws PaymentMethodSection for a list of payment methods, with the
 * expansion flag and selection callback fixed when it is built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.transactionhistory.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.transactions.UITransactionDetailsPaymentMethod
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem

class ItemsLambda(
    private val isExpanded: Boolean,
    private val items: List<UITransactionDetailsPaymentMethod>,
    private val onItemClick: ((TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod) -> Unit),
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed parameter is ignored; the stored flags, with the lowest bit set, go through
        // updateChangedFlags.
        PaymentMethodSection(isExpanded, items, onItemClick, composer, updateChangedFlags(changedFlags or 1))
    }
}

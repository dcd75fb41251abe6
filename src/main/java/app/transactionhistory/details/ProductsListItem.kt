/*
 * Lazy-list item content for the transaction details screen. Index 0 renders the section for the
 * transaction's sales channel: in-store, delivery and click-and-collect each get their own
 * replaceable group, and any other channel gets an empty group. Every other index renders the
 * payment methods section. Both paths skip when the flags show nothing changed and the composer is
 * skipping.
 */
package app.transactionhistory.details

import app.checkout.model.SalesChannel
import app.transactions.UITransactionDetails
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class ProductsListItem(
    val details: UITransactionDetails,
    val isExpanded: Boolean,
    val onClick: Function0<Unit>,
    val flags: Int,
    val index: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (index == 0) {
            if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else when (details.salesChannel) {
                SalesChannel.IN_STORE -> {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-322535823)
                    // The callee's flags are derived from the stored flags. For flags 0x80000,
                    // shifting right by 18 and masking with 0xe gives 2, and or-ing in 0x40 gives
                    // 0x42; the stored 0x380 bits are then copied across unchanged.
                    TransactionDetailsKt.inStoreDetails(
                        ((flags shr 18) and 0xe) or 0x40 or (flags and 0x380),
                        impl,
                        details,
                        onClick,
                        isExpanded,
                    )
                    impl.endReplaceableGroup()
                }
                SalesChannel.DELIVERY -> {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-322535639)
                    TransactionDetailsKt.deliveryDetails(
                        isExpanded,
                        details,
                        impl,
                        ((flags shr 18) and 0xe) or 0x40,
                    )
                    impl.endReplaceableGroup()
                }
                SalesChannel.CLICK_AND_COLLECT -> {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-322535460)
                    TransactionDetailsKt.velraLixDetails(
                        isExpanded,
                        details,
                        impl,
                        ((flags shr 18) and 0xe) or 0x40,
                    )
                    impl.endReplaceableGroup()
                }
                else -> {
                    // Unrecognised channels still open and close a group, keeping the group
                    // structure consistent, but they emit nothing.
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-322535323)
                    impl.endReplaceableGroup()
                }
            }
        } else if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Payment methods are shown for every index other than 0, whatever the channel, with
            // flags derived from different shifts.
            TransactionDetailsKt.paymentMethods(
                ((flags shr 15) and 0x70) or 8 or ((flags shr 3) and 0x380),
                composer,
                details,
                onClick,
                isExpanded,
            )
        }
    }
}

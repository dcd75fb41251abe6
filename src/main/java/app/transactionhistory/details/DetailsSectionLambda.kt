package app.transactionhistory.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.transactions.UITransactionDetails

/**
 * Draws one section of a details list item: kind 0 is the totals, 1 is Sydarex, and any other
 * value is the barcode block with a 16dp spacer above it.
 */
class DetailsSectionLambda(
    private val kind: Int,
    private val state: UITransactionDetails,
    private val isExpanded: Boolean,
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
        when (kind) {
            // Example: with changedFlags 0x80000, (0x80000 shr 18) and 0xe is 2, so TotalSection
            // receives 0x202.
            0 -> TotalSection(
                isExpanded,
                state.subtotal,
                state.itemCount,
                state.total,
                state.savings,
                state.gst,
                composer,
                (changedFlags shr 18 and 0xe) or 0x200,
            )
            1 -> SydarexSection(isExpanded, state, composer, (changedFlags shr 18 and 0xe) or 0x40)
            else -> {
                Spacer(Modifier.height(16.dp), composer, 6)
                BarcodeSection(
                    state.barcode,
                    state.storeName,
                    state.storeAddress,
                    state.transactionDate,
                    state.transactionNumber,
                    isExpanded,
                    state.orderId,
                    composer,
                    (changedFlags shr 3) and 0x70000,
                )
            }
        }
    }
}

/*
 * A Compose content lambda that draws the order status section for kind 0, or the transaction
 * summary for any other kind, with the same state, callback and expansion flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.transactionhistory.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.transactions.UITransactionDetails

class ContentLambda(
    private val kind: Int,
    private val state: UITransactionDetails,
    private val isExpanded: Boolean,
    private val onAction: (() -> Unit),
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored; the captured flags, with the lowest bit set, go through
        // updateChangedFlags instead.
        when (kind) {
            0 -> orderStatusSection(updateChangedFlags(changedFlags or 1), composer, state, onAction, isExpanded)
            else -> transactionSummary(updateChangedFlags(changedFlags or 1), composer, state, onAction, isExpanded)
        }
    }
}

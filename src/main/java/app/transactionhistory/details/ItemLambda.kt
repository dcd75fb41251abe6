/*
 * Replays one of three transaction detail sections chosen by index: 0 for velraLixDetails, 1 for
 * deliveryDetails and any other value for sydarexSection. Each receives the stored selection flag
 * and details. It also receives the stored changed value with its lowest bit set, passed through
 * w_2.E1, rather than the value given to invoke.
 */
package app.transactionhistory.details

import com.google.crypto.tink.internal.w_2
import app.transactions.UITransactionDetails
import androidx.compose.runtime.Composer

class ItemLambda(
    val isSelected: Boolean,
    val details: UITransactionDetails,
    val changed: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> TransactionDetailsKt.velraLixDetails(
                isSelected,
                details,
                composer,
                w_2.E1(this.changed or 1),
            )
            1 -> TransactionDetailsKt.deliveryDetails(
                isSelected,
                details,
                composer,
                w_2.E1(this.changed or 1),
            )
            else -> TransactionDetailsKt.sydarexSection(
                isSelected,
                details,
                composer,
                w_2.E1(this.changed or 1),
            )
        }
    }
}

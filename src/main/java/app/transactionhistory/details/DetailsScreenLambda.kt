/*
 * Holds the arguments for one storeDetails call so the composer can replay it later. invoke
 * ignores its own changed value and instead passes sydarexPoints, with its lowest bit set, through
 * w_2.E1 as the final argument.
 */
package app.transactionhistory.details

import com.google.crypto.tink.internal.w_2
import app.checkout.model.SalesChannel
import androidx.compose.runtime.Composer

class DetailsScreenLambda(
    val sydarexPoints: Int,
    val transactionType: SalesChannel?,
    val title: String?,
    val subtitle: String?,
    val storeName: String?,
    val dateText: String?,
    val amountText: String?,
    val isRefund: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        TransactionDetailsKt.storeDetails(
            title,
            subtitle,
            storeName,
            dateText,
            amountText,
            isRefund,
            transactionType,
            composer,
            w_2.E1(sydarexPoints or 1),
        )
    }
}

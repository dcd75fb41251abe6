/*
 * Replays either an actionButton or an iconDetailRow call, chosen by index, with the stored
 * arguments and the stored changed value with its lowest bit set. The payload is untyped: it must
 * be a no-argument lambda for index 0 and a String for any other index, or the cast fails at
 * runtime.
 */
package app.transactionhistory.details

import com.google.crypto.tink.internal.w_2
import f1.StyleModifier
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class SectionLambda(
    val flags: Int,
    val label: String?,
    val payload: Any?,
    val modifier: StyleModifier?,
    val changed: Int,
    val defaultFlags: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (index == 0) {
            TransactionDetailsKt.actionButton(
                flags,
                label,
                payload as (() -> Unit)?,
                modifier,
                composer,
                w_2.E1(this.changed or 1),
                defaultFlags,
            )
        } else {
            TransactionDetailsKt.iconDetailRow(
                flags,
                label,
                payload as String?,
                modifier,
                composer,
                w_2.E1(this.changed or 1),
                defaultFlags,
            )
        }
    }
}

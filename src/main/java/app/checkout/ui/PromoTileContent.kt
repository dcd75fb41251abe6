/*
 * Draws one of three promo tile layouts through the Compose Composer, chosen by kind: 0 for
 * promoTileRow, 1 for promoTileStack, any other value for promoTileCard. Each passes the two slot
 * lambdas and the flags, with the lowest bit set, through w_2.E1.
 */
package app.checkout.ui

import app.crashlytics.report.promoTileCard
import app.crashlytics.report.promoTileRow
import app.home.compose.promoTileStack
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer
class PromoTileContent(
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> promoTileRow(leading, trailing, composer, w_2.E1(flags or 1))
            1 -> promoTileStack(leading, trailing, composer, w_2.E1(flags or 1))
            else -> promoTileCard(leading, trailing, composer, w_2.E1(flags or 1))
        }
    }
}

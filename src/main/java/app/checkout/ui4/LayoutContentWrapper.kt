/*
 * Replays a NonProductRow call as a (Composer, Int) lambda, using the stored width, height, item,
 * enabled, three callbacks and selected in constructor order.
 */
package app.checkout.ui4

import androidx.compose.runtime.Composer
import app.shoppinglist.dao.AccessibilityUtils
import app.shoppinglist5.NonProduct
import com.google.crypto.tink.internal.w_2

class LayoutContentWrapper(
    val width: Int,
    val height: Int,
    val item: NonProduct,
    val enabled: Boolean,
    val onA: (Any?, Any?) -> Unit,
    val onB: (Any?, Any?) -> Unit,
    val onC: (Any?) -> Unit,
    val selected: Boolean,
    val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not read. Instead, flags with bit 0 forced on goes through
     * w_2.E1 to form the last argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AccessibilityUtils.NonProductRow(
            width,
            height,
            item,
            enabled,
            onA,
            onB,
            onC,
            selected,
            composer,
            w_2.E1(flags or 1)
        )
    }
}

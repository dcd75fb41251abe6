/*
 * Composes a NonProductText for item, passing isActive and onToggle straight through. The modifier
 * comes from j1.k0.b(1.0f, true, Modifier). isPadded picks between a_2.c(16f, 0f, 0f, 16f, 6) and
 * a y.u0_2 holding 16f four times. Bits of flags are shifted and masked into the last argument.
 */
package app.checkout.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shoppinglist.dao.AccessibilityUtils
import app.shoppinglist5.NonProduct

class WeightedRowContent(
    val item: NonProduct,
    val isActive: Boolean,
    val onToggle: (Any?) -> Unit,
    val isPadded: Boolean,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xb equals 2 and the composer allows skipping, so a
        // set bit 0 always forces the body to run.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
            }
            val weightElement = j1.k0.b(1.0f, true, Modifier)
            val padding: y.u0_2 = if (isPadded) {
                val f = 16f
                androidx.compose.foundation.layout.a_2.c(f, 0.0f, 0.0f, f, 6)
            } else {
                val f = 16f
                y.u0_2(f, f, f, f)
            }
            // Worked case: flags = 0x1C0 gives 6 from (flags shr 6) and 0xe, 0 from (0x38 and
            // 0x380), and 0 from (flags shr 9) and 0x1C00. The packed argument is 6.
            AccessibilityUtils.NonProductText(
                item,
                weightElement,
                isActive,
                onToggle,
                padding,
                composer,
                ((flags shr 6) and 0xe) or ((flags shr 3) and 0x380) or ((flags shr 9) and 0x1c00)
            )
        }
    }
}

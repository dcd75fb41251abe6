package app.suggestedlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2

// Shared composable slot bodies, one instance per slot; `slot` picks which content is emitted.
class SlotLambda private constructor(private val slot: Int) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (slot) {
            // The label of the checkout's "change shopping method" button (no times available).
            27 -> i0.j9_2.c(
                w_2.v1(R.string.upfront_slot_no_slots_button_label, composer), Modifier, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
            )
        }
    }

    companion object {
        @JvmField
        val Slot27 = SlotLambda(27)
    }
}

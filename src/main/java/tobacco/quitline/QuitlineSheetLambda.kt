/*
 * A composable function object for the quitline sheet. Variant 0 calls k1_2.j with two callbacks
 * into the view model, and any other variant calls k1_2.k with the view model itself.
 */
package tobacco.quitline

import androidx.compose.runtime.Composer
import au.com.melmeren.point.net.engine.k1_2
import com.google.crypto.tink.internal.w_2

class QuitlineSheetLambda(
    private val viewModel: QuitlineViewModel,
    private val isVisible: Boolean,
    private val changedFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        when (variant) {
            // The shift moves flag bits 4–6 to bits 7–9 and drops the rest, so 0x70 becomes 0x380.
            // Callback kind 1 runs onShowTobaccoProducts, and kind 2 runs onQuitlineDismissed.
            0 -> k1_2.j(
                (changedFlags shl 3) and 0x380,
                p0,
                QuitlineCallbackRef(1, viewModel),
                QuitlineCallbackRef(2, viewModel),
                isVisible
            )
            else -> k1_2.k(viewModel, isVisible, p0, w_2.E1(changedFlags or 1))
        }
    }
}

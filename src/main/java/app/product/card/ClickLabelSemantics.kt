package app.product.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/**
 * Semantics block that gives a button's click action its spoken [label]. [kind] names the compiled
 * lambda and is not used.
 */
class ClickLabelSemantics(
    private val kind: Int,
    private val label: String,
    private val onClick: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onClick(label = label) {
            onClick()
            true
        }
    }
}

/*
 * Captures three StateFlows, the click, long-click, dismiss and content callbacks, a PanelScope
 * and a visibility flag. It replays them into ChoiceComponents.dualFlowPanel each time the
 * delegate is invoked with a composer.
 */
package app.ui.compose

import choice.ChoiceComponents
import com.google.crypto.tink.internal.w_2
import kotlinx.coroutines.flow.StateFlow
import panel.PanelScope
import androidx.compose.runtime.Composer

class DualFlowPanelDelegate(
    val titleFlow: StateFlow<Any?>,
    val subtitleFlow: StateFlow<Any?>,
    val countFlow: StateFlow<Any?>,
    val onClick: (Any?) -> Unit,
    val onLongClick: (Any?) -> Unit,
    val content: () -> Unit,
    val onDismiss: (Any?) -> Unit,
    val scope: PanelScope,
    val visible: Boolean,
    val changedBits: Int,
    val defaultBits: Int,
) : (Composer, Int) -> Unit {
    // Recomposes the panel with the captured arguments
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Each call reuses the captured changedBits and defaultBits rather than the changed
        // argument. changedBits has its lowest bit forced on before w_2.E1, so 0 goes out as 1.
        ChoiceComponents.dualFlowPanel(
            titleFlow,
            subtitleFlow,
            countFlow,
            onClick,
            onLongClick,
            content,
            onDismiss,
            scope,
            visible,
            composer,
            w_2.E1(changedBits or 1),
            defaultBits,
        )
    }
}

/*
 * Tracks the interactions still in progress in a snapshot list, so composables that read the list
 * redraw as it changes. Each start event (hover enter, focus, press, drag start) is added as it
 * comes; each end event removes the start it carries, so a press ends whether it is released or
 * cancelled.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps [interactions] to the ones still in progress: a start adds it, its end or cancel removes
 * the start again.
 */
internal class InteractionListCollector(
    private val interactions: SnapshotStateList<Interaction>,
    private val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Removal goes by the start object that the end event carries. An end whose start is not
        // in the list leaves the list unchanged, and any other interaction type matches no branch
        // and is ignored.
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Focus -> interactions.add(value)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Start -> interactions.add(value)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
    }
}

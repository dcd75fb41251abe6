/*
 * Suspends while forwarding each interaction from the source's flow to an InteractionListCollector
 * built around the given snapshot list.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun FlowCollectJob(source: InteractionSource, interactions: SnapshotStateList<Interaction>) {

    source.interactions.collect(InteractionListCollector(interactions, 1))
}

/*
 * Suspend action that sends LoadTrolleyEvent on refreshChannel. SaveActiveLocation launches it
 * after a save attempt.
 */
package app.velralix.search

import app.result.LoadTrolleyEvent
import kotlinx.coroutines.CoroutineScope

class StateEmitter(private val viewModel: CnCSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.refreshChannel.send(LoadTrolleyEvent)
    }
}

package app.velralix.search

import app.result.ErrorWrapper
import kotlinx.coroutines.CoroutineScope

class EmitCleared(private val viewModel: CnCSearchViewModel, private val error: g6.z_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Consumers of refreshChannel receive the error wrapped as an ErrorWrapper event.
        viewModel.refreshChannel.send(ErrorWrapper(error))
    }
}

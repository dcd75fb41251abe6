/*
 * Suspend action that wraps the given SdkInitializer in an ErrorWrapper and sends it on the view
 * model's refreshChannel.
 */
package app.velralix.search

import app.result.ErrorWrapper
import app.persistence.SdkInitializer
import kotlinx.coroutines.CoroutineScope

class EmitCleared(private val viewModel: CnCSearchViewModel, private val error: SdkInitializer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshChannel.send(ErrorWrapper(error))
    }
}

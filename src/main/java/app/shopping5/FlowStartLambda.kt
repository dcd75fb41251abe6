package app.shopping5

import app.navigation.delegates.SwitchLambda
import kotlinx.coroutines.Job

class FlowStartLambda(
    val receiver: Job,
    val continuation: suspend (SendScope) -> Unit,
) : suspend (SendScope) -> Unit {

    override suspend fun invoke(p1: SendScope) {
        // Completion of the job is forwarded to the scope.
        receiver.invokeOnCompletion(SwitchLambda(12, p1))
        // The handler is registered first, so it stays attached even if this call throws.
        continuation(p1)
    }
}

package app.clickcollect

import app.persistence.SdkInitializer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the blocking progress, with the given message, while a location is being set.
 */
class BaggingLinkFunction(
    private val viewModel: CollectLocationViewModel,
    private val message: SdkInitializer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NotifyLocationAction(viewModel, message).run()
}

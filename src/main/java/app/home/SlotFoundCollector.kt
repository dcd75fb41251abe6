package app.home

import kotlin.coroutines.Continuation

/**
 * Hands a slot expiry warning to the home screen, which shows it.
 */
class SlotFoundCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        viewModel.eventChannel.send(event)
    }
}

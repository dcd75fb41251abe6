package app.navigation5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that sends [event] to the view model's event channel; it suspends until the
 * dialog collects it.
 */
internal class EmitEventCoroutine(
    private val viewModel: BrowseAsGuestViewModel,
    private val event: NavigationEvent,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.eventChannel.send(event)
        }.startCoroutineUninterceptedOrReturn(continuation)
}

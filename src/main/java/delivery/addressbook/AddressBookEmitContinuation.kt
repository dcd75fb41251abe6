/*
 * Sends LoadTrolleyEvent on the view model's side-effect channel. The extension function performs
 * the send, and the class wraps it as a suspend (CoroutineScope) -> Unit that ignores its scope
 * argument.
 */
package delivery.addressbook

import app.result.LoadTrolleyEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// ── DeliveryAddressBookViewModel ──────────────────────────────────────────────

internal suspend fun DeliveryAddressBookViewModel.emitLoadTrolley() {
    // send suspends while the channel has no room, so the caller waits until the event is
    // accepted.
    sideEffectChannel.send(LoadTrolleyEvent)
}

// The coroutine body DeliveryAddressBookViewModel.refreshDeliveryAddresses launches.
class AddressBookEmitContinuation(
    private val viewModel: DeliveryAddressBookViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitLoadTrolley()
}

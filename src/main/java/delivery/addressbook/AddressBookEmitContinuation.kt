package delivery.addressbook

import app.result.LoadTrolleyEvent

// ── DeliveryAddressBookViewModel ──────────────────────────────────────────────

internal suspend fun DeliveryAddressBookViewModel.emitLoadTrolley() {
    // Suspends until the channel accepts LoadTrolleyEvent.
    sideEffectChannel.send(LoadTrolleyEvent)
}

package app.checkout4

/**
 * Sends SimpleEvent.third on events, suspending until send returns.
 */
internal suspend fun OrderSummaryViewModel.emitState() {
        events.send(SimpleEvent.third)
}

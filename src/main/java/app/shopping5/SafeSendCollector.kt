package app.shopping5

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

class SafeSendCollector(val channel: SendScope) :
    FlowCollector<ClearSessionAction> {
    /**
     * Only ClosedSendChannelException is swallowed; cancellation and other failures still
     * propagate.
     */
    override suspend fun emit(value: ClearSessionAction) {
        try {
            this.channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // The receiving side is already closed; the value is dropped.
        }
    }
}

package com.evdenor.manager

/**
 * A group of stored events sent in one request. Setting the events also sets the range of event
 * ids that the batch row keeps (the first and the last event's id).
 */
class PIOBatch {
    var batchId: Int = 0
    var startEventId: String? = null
    var endEventId: String? = null
    var retryCount: Int = 0
    var sendTimestamp: Int = 0

    var events: List<PIOEvent>? = null
        @JvmName("updateEvents")
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                startEventId = value.first().eventId
                endEventId = value.last().eventId
            }
        }

    val id: Int get() = batchId

    var timestamp: Int
        get() = sendTimestamp
        set(value) {
            sendTimestamp = value
        }

    fun setEvents(value: List<PIOEvent>?) {
        events = value
    }

    override fun toString(): String = "PIOBatch(id=$batchId, events=$startEventId..$endEventId, retryCount=$retryCount)"
}

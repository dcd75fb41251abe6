package model

/**
 * An in-app message that waits for an event: the event's name, the message's link (actionUri) and
 * the time it is valid in (startTs to endTs, ISO 8601 text). The other names stand for the same
 * fields.
 */
class EventAction {
    var id: String? = null
    var eventName: String = ""
    var actionUri: String? = null
    var startTs: String? = null
    var endTs: String? = null
    var notificationId: String? = null

    var eventType: String
        get() = eventName
        set(value) {
            eventName = value
        }

    var type: String
        get() = eventName
        set(value) {
            eventName = value
        }

    var uri: String?
        get() = actionUri
        set(value) {
            actionUri = value
        }

    var startTimestamp: String?
        get() = startTs
        set(value) {
            startTs = value
        }

    var start: String?
        get() = startTs
        set(value) {
            startTs = value
        }

    var endTimestamp: String?
        get() = endTs
        set(value) {
            endTs = value
        }

    var expiryTs: String?
        get() = endTs
        set(value) {
            endTs = value
        }

    var expiry: String?
        get() = endTs
        set(value) {
            endTs = value
        }

    override fun toString(): String = "EventAction(eventName=$eventName, actionUri=$actionUri, startTs=$startTs, endTs=$endTs)"
}

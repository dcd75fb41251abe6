package com.evdenor.manager

/**
 * A tracked event: its id (a running number kept by EventManager), name, attributes as a JSON
 * string, session and time. id, name and attributes are the same fields as eventId, eventName
 * and extra.
 */
class PIOEvent {
    var eventId: String? = null
    var eventName: String? = null
    var extra: String? = null
    var sessionId: String? = null
    var timestamp: String? = null
    var uuid: String? = null
    var type: String? = null

    var id: String?
        get() = eventId
        set(value) {
            eventId = value
        }

    var name: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var attributes: String?
        get() = extra
        set(value) {
            extra = value
        }

    override fun toString(): String = "PIOEvent(id=$eventId, name=$eventName, type=$type, extra=$extra)"
}

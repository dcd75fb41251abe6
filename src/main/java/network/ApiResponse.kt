package network

/**
 * What a request to the push service gave back: the HTTP status (-1 when nothing was sent), the
 * body, and the values the sender attached to the request (its key, type and extra data).
 */
class ApiResponse(val type: Int) {
    var statusCode: Int = 0
    var message: String? = null
    var body: Any? = null
    var payload: Any? = null
    var key: Any? = null
    var requestType: Any? = null
    var extra: Any? = null
    var tag: Any? = null
    var messageCenterId: Any? = null
    var requestKey: Any? = null
    var eventType: String? = null

    /** The event type a form-link request was sent for, which comes back as its extra data. */
    val formEventType: String? get() = eventType ?: extra as String?

    val code: Int get() = statusCode

    val responseCode: Int get() = statusCode

    val error: String? get() = message

    override fun toString(): String = "ApiResponse(statusCode=$statusCode, message=$message, body=$body)"
}

package au.com.melmeren.point.net.engine

/**
 * Writes the message to the SDK's debug log.
 */
fun LoggerInterface.log(message: String, canAddTimeStampToMessage: Boolean = true, canAddAppIdToMessage: Boolean = true) {
    (this as MessageLogger).log(message, canAddTimeStampToMessage, canAddAppIdToMessage)
}

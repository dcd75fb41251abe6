package support

/** Small helpers of the push SDK. */
object CommonUtils {
    /**
     * The SDK's callback maps and lists hold app listeners that this app never registers; a value
     * found there means a listener the SDK cannot call.
     */
    fun failIfNonNull(value: Any?) {
        if (value != null) {
            throw IllegalStateException("Unsupported listener: $value")
        }
    }

    /** The builder's text followed by the exception's message. */
    fun appendExceptionMessage(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()
}

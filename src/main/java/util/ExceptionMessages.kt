package util

/** Log text for an exception: the builder's text followed by the exception's message. */
object ExceptionMessages {
    fun append(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()
}

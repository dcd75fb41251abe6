package com.evdenor.manager

/** Log text for an exception: the prefix followed by the exception's message. */
internal fun Throwable.appendExceptionMessage(prefix: String): String = prefix + message

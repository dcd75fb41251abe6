/*
 * An exception whose message joins title and description, such as "A - B", keeping any cause.
 */
package com.dorredor.android.utility.monitoring

class WrappedException(
    val title: String,
    val description: String,
    cause: Throwable?,
) : Exception("$title - $description", cause)

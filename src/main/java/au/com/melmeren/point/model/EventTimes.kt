/*
 * Lets callers format an Instant as a local event-time string with extension syntax.
 */
package au.com.melmeren.point.model

import org.threeten.bp.Instant

fun Instant.toLocalEventTimeString(): String = ModelUtilsKt.toLocalEventTimeString(this)

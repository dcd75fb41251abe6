/*
 * Wraps a single location string; two instances with equal strings compare equal.
 */
package app.shopping3

data class LocationInfo(
    val location: String,
) : kotlin.jvm.internal.j_2()

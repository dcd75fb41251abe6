// Readable name that the decompiled Kotlin callers import for a closed Float range, with the constructor form they call.
package w40

typealias FloatRange = ClosedFloatingPointRange<Float>

fun FloatRange(start: Float, endInclusive: Float): FloatRange = start..endInclusive

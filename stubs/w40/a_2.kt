// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: a closed Float range.
package w40

typealias a_2 = ClosedFloatingPointRange<Float>

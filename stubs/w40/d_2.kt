// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: kotlin.ranges.IntRange.
package w40

typealias d_2 = IntRange

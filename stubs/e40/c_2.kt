// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: kotlin.Function.
package e40

typealias c_2 = Function<*>

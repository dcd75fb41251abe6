// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: kotlin's Function4.
package q40

typealias p_2 = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>

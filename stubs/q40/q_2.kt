// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: kotlin's Function5.
package q40

typealias q_2 = kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>

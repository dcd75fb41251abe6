// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: MutableSharedFlow.
package kotlinx.coroutines.flow

typealias p1_2 = MutableSharedFlow<Any?>

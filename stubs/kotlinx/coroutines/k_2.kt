// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: CancellableContinuation.
package kotlinx.coroutines

typealias k_2<T> = CancellableContinuation<T>

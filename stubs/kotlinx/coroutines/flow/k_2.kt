// Obfuscated name of the flow { } builder, in the constructor form that the decompiled Kotlin callers use.
package kotlinx.coroutines.flow

fun <T> k_2(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

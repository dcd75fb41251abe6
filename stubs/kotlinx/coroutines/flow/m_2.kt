// Obfuscated name of the flowOf(vararg) builder, in the constructor form that the decompiled Kotlin callers use.
package kotlinx.coroutines.flow

fun <T> m_2(elements: Array<T>): Flow<T> = flowOf(*elements)

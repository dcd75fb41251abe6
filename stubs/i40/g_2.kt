// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: CoroutineContext.Element.
package i40

typealias g_2 = kotlin.coroutines.CoroutineContext.Element

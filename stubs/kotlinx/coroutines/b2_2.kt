// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: ThreadContextElement.
package kotlinx.coroutines

typealias b2_2 = ThreadContextElement<*>

// Obfuscated name of a type that the library hands in, kept for the decompiled Kotlin callers: ContinuationInterceptor.
package i40

typealias f_2 = kotlin.coroutines.ContinuationInterceptor

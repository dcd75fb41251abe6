// Obfuscated name of a library type, kept for the decompiled Kotlin callers: the sign-in library's Callback.
package z8

typealias a_2<T, U> = com.auth0.android.callback.Callback<T, U>

// Obfuscated name of a library type, kept for the decompiled Kotlin callers: the sign-in library's Credentials.
package c9

typealias a_2 = com.auth0.android.result.Credentials

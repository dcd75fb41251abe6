// Obfuscated name of a library type, kept for the decompiled Kotlin callers: the sign-in library's Auth0 account.
package w8

typealias a_2 = com.auth0.android.Auth0

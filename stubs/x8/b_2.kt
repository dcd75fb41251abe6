// Obfuscated name of a library type, kept for the decompiled Kotlin callers: the sign-in library's AuthenticationAPIClient.
package x8

typealias b_2 = com.auth0.android.authentication.AuthenticationAPIClient

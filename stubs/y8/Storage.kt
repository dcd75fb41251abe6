// Obfuscated names of library types, kept for the decompiled Kotlin callers: the sign-in library's credential storage.
package y8

typealias d_2 = com.auth0.android.authentication.storage.SecureCredentialsManager
typealias e_2 = com.auth0.android.authentication.storage.SharedPreferencesStorage

// Obfuscated name of a library type, kept for the decompiled Kotlin callers: OkHttp's OkHttpClient.
package w70

typealias o0_2 = okhttp3.OkHttpClient

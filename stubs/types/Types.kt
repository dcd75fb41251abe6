// Invented name that the decompiled Kotlin callers import for Moshi's Types.
package types

typealias Types = com.squareup.moshi.Types

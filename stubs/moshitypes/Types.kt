// Invented name that the decompiled Kotlin callers import for Moshi's Types.
package moshitypes

typealias Types = com.squareup.moshi.Types

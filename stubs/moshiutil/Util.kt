// Invented name that the decompiled Kotlin callers import for Moshi's internal Util.
package moshiutil

typealias Util = com.squareup.moshi.internal.Util

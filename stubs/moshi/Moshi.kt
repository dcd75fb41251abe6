// Invented names that the decompiled Kotlin callers import for Moshi's own types.
package moshi

typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Moshi = com.squareup.moshi.Moshi
typealias JsonClass = com.squareup.moshi.JsonClass
typealias Options = com.squareup.moshi.JsonReader.Options

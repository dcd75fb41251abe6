// Invented name that the decompiled Kotlin callers import for a library annotation: Gson's SerializedName.
package json

typealias JsonKey = com.google.gson.annotations.SerializedName

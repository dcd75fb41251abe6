// Invented name that the decompiled Kotlin callers import for a library annotation: Gson's SerializedName.
package serialization

typealias JsonName = com.google.gson.annotations.SerializedName

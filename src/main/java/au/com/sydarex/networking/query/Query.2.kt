package au.com.sydarex.networking.query

import au.com.sydarex.networking.providers.GsonProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Helper function to get content type from string.
 */
fun String.contentType(): Query.ContentType? =
    Query.ContentType.values().firstOrNull {
        this.equals(other = it.contentType, ignoreCase = true)
    }

/**
 * Helper function to get query header from string.
 */
fun String.queryHeader(): Query.Header? =
    Query.Header.values().firstOrNull {
        this.equals(other = it.header, ignoreCase = true)
    }

/**
 * Helper function to get query method from string.
 */
fun String.queryMethod(): Query.Method =
    Query.Method.values().firstOrNull {
        // Unknown or empty strings fall back to GET instead of null, unlike contentType and
        // queryHeader.
        this.equals(other = it.name, ignoreCase = true)
    } ?: Query.Method.GET

/**
 * Helper function to get data object from request response
 */
suspend inline fun <reified T> String.toDataObject(
    block: Gson.() -> Gson = {
        this
    }
): T? {
    // block receives the provider's Gson and returns the instance used; the default returns it as
    // is.
    val gson = GsonProvider.get().block()
    // The anonymous TypeToken keeps T's generic arguments, so types such as List<X> deserialise
    // with their element type.
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

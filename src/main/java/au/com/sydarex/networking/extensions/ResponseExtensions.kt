/*
 * Parses an OkHttp response body as a server error, giving null if reading or parsing fails.
 */
package au.com.sydarex.networking.extensions

import au.com.sydarex.networking.model.ServerErrorDto
import com.google.gson.Gson
import okhttp3.Response

internal fun Response.deserialiseToServerErrorOrNull(): ServerErrorDto? = try {
    // peekBody copies at most 5000 bytes and leaves the body unread for later callers.
    val responseBody = this.peekBody(5000)
    val json = responseBody.string()
    Gson().fromJson(json, ServerErrorDto::class.java)
} catch (exception: Exception) {
    null
}

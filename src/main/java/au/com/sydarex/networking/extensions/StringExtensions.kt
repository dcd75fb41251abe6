/*
 * Converts strings or bytes to and from single-line Base64, using UTF-8 for text, and checks
 * whether a string is a parsable, unexpired JWT.
 */
package au.com.sydarex.networking.extensions

import android.util.Base64
import com.auth0.android.jwt.JWT

public val String.toBase64: String
    get() = Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

public val ByteArray.toBase64: String
    get() = Base64.encodeToString(this, Base64.NO_WRAP)

public val String.fromBase64: String
    get() = Base64.decode(this, Base64.NO_WRAP).toString(Charsets.UTF_8)

public fun String?.isValidAuthToken(): Boolean {
    return if (this == null) {
        false
    } else {
        return try {
            val jwt = JWT(this)
            // With zero leeway the token counts as expired as soon as its expiry time passes;
            // malformed tokens throw and give false.
            !jwt.isExpired(0)
        } catch (exception: Exception) {
            false
        }
    }
}

package auth3

import android.net.Uri

/**
 * Where the browser goes to sign in.
 */
interface AuthUriBuilder {
    fun buildAuthUri(): Uri
}

package auth3

import android.net.Uri

/**
 * Where the browser goes to end the signed-in session.
 */
interface AuthUriSource {
    fun getEndSessionUrl(): Uri
}

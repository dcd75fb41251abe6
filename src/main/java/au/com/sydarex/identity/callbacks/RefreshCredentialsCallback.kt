/*
 * Declares the success and error callbacks for a credentials refresh.
 */
package au.com.sydarex.identity.callbacks

import com.auth0.android.authentication.AuthenticationException

interface RefreshCredentialsCallback {
    fun onSuccess()
    fun onError(exception: AuthenticationException)
}

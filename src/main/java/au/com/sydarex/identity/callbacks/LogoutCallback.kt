/*
 * Receives the outcome of a sign-out: success, a failure with its error, or a cancel.
 */
package au.com.sydarex.identity.callbacks

import com.auth0.android.authentication.AuthenticationException

interface LogoutCallback {
    fun onSuccess()
    fun onFailure(exception: AuthenticationException)
    fun onCancelled()
}

/*
 * Declares the callback that receives an authentication failure's exception.
 */
package au.com.sydarex.identity.callbacks

import com.auth0.android.authentication.AuthenticationException

interface AuthenticationFailureCallback {
    fun onFailure(exception: AuthenticationException)
}

/*
 * Declares the callback that reports the scenario of a successful authentication and whether the
 * session is new.
 */
package au.com.sydarex.identity.callbacks

import au.com.sydarex.identity.constants.AuthorisationScenario

interface AuthenticationSuccessCallback {
    fun onSuccess(scenario: AuthorisationScenario, isNewSession: Boolean)
}

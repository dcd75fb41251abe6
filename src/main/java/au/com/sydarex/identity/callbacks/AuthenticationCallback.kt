package au.com.sydarex.identity.callbacks

/**
 * Told of the outcome of a sign-in: the scenario and approval on success, the error otherwise.
 */
interface AuthenticationCallback : AuthenticationSuccessCallback, AuthenticationFailureCallback

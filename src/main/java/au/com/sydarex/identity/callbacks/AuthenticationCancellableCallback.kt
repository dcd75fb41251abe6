package au.com.sydarex.identity.callbacks

/**
 * A sign-in in the browser can also be closed by the member, which is told apart from a failure.
 */
interface AuthenticationCancellableCallback : AuthenticationCallback {
    fun onCancelled()
}

package au.com.sydarex.identity

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import au.com.sydarex.identity.constants.AuthorisationScenario
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/**
 * An interface intended to be used as a layer of abstraction to managing an Identity
 * authentication system.
 */
@RestrictTo(LIBRARY_GROUP)
interface IdentityManager {

    /**
     * Logs into an Identity session via a username and password.
     *
     * @param username a username
     * @param password a password
     * @param realm the connectionName to use
     * @param callback an async callback
     */
    fun login(username: String, password: String, realm: String, callback: Callback<Credentials, AuthenticationException>)

    /**
     * Logs into an Identity session via web browser authentication.
     *
     * Upon successful completion of the login flow, then the given callback
     * will be invoked with a successful state.
     *
     * @param context an Android activity
     * @param scopes a list of scopes to request access
     * @param scenario the scenario in which the session is being initialised from
     * @param callback the callback to invoked once session initialisation has completed (or failed)
     */
    fun webAuthentication(
        context: Context,
        scopes: List<String>,
        scenario: AuthorisationScenario,
        callback: Callback<Credentials, AuthenticationException>
    )

    /**
     * Logout an identity session.
     *
     * @param context the context required to perform the logout.
     * @param callback the callback to invoke once the logout has completed (or failed).
     */
    fun logout(context: Context, callback: Callback<Void?, AuthenticationException>)
}

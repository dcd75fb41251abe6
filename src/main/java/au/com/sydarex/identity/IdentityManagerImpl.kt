package au.com.sydarex.identity

import android.content.Context
import au.com.sydarex.identity.constants.AuthorisationScenario
import au.com.sydarex.identity.util.toSpaceDelimitedString
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials

/**
 * Signs the member in and out through the sign-in library: in the browser, or with a username and
 * password against a connection. The scenario goes with the request as its context, and the issued
 * token names it again; the member's ecnt token goes along when there is one.
 */
internal class IdentityManagerImpl(
    private val account: Auth0,
    private val scheme: String,
    private val ecnt: String?,
) : IdentityManager {

    override fun login(username: String, password: String, realm: String, callback: Callback<Credentials, AuthenticationException>) {
        AuthenticationAPIClient(account)
            .login(username, password, realm)
            .start(callback)
    }

    override fun webAuthentication(
        context: Context,
        scopes: List<String>,
        scenario: AuthorisationScenario,
        callback: Callback<Credentials, AuthenticationException>
    ) {
        val parameters = mutableMapOf<String, Any?>(PARAMETER_CONTEXT to scenario.name.lowercase())
        ecnt?.let { parameters[PARAMETER_ECNT] = it }
        WebAuthProvider.login(account)
            .withScheme(scheme)
            .withScope(scopes.toSpaceDelimitedString())
            .withParameters(parameters)
            .start(context, callback)
    }

    override fun logout(context: Context, callback: Callback<Void?, AuthenticationException>) {
        WebAuthProvider.logout(account)
            .withScheme(scheme)
            .start(context, callback)
    }

    private companion object {
        const val PARAMETER_CONTEXT = "context"
        const val PARAMETER_ECNT = "ecnt"
    }
}

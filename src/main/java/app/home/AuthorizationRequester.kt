/*
 * Asks the activity hosting a home fragment to fetch authorization for a given request location
 * and request type.
 */
package app.home

import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestLocation
import com.dorredor.android.home.ui.HomeFragment
import app.auth.AuthorizationRequestType

internal class AuthorizationRequester(
    private val fragment: HomeFragment,
    private val location: AuthorizationRequestLocation,
    private val authRequest: AuthorizationRequestType,
) {
    suspend fun run() {
        // The cast fails if the fragment is detached or its activity does not implement
        // IAuthorizerActivity, so call this only while it is attached to such an activity.
        val activity = fragment.activity as IAuthorizerActivity
        val data = AuthorizationRequestData(
            location,
            authRequest
        )
        activity.fetchAuthorization(data)
    }
}

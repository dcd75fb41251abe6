package com.dorredor.android.core_auth_legacy

import auth2.AuthorizationFetcher
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData

/**
 * An activity that screens can ask to sign the user in; the result comes back through the
 * activity's own authorization flow.
 */
interface IAuthorizerActivity : AuthorizationFetcher {
    suspend fun authorize(requestData: AuthorizationRequestData) = fetchAuthorization(requestData)
}

/*
 * Suspends while authorization is fetched for the given request data.
 */
package auth2

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData

interface AuthorizationFetcher {
    suspend fun fetchAuthorization(authorizationRequestData: AuthorizationRequestData)
}

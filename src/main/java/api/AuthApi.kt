/*
 * Declares a single suspending Retrofit POST that fetches an SSO token and tags the request with a
 * TokenType.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.SSOTokenResponse
import retrofit2.http.POST
import retrofit2.http.Tag

interface AuthApi {
    @POST("v2/col/auth")
    suspend fun getSsoToken(
        @Tag authorization: TokenType,
    ): SSOTokenResponse
}

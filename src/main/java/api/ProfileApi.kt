/*
 * Declares the profile read and a partial update. Both carry a TokenType that Retrofit keeps on
 * the request as a tag instead of sending it.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.UpdateColesProfileResponse
import com.dorredor.android.capp_network.bff_domain.api.models.account.ColesProfileUpdateRequest
import com.dorredor.android.capp_network.bff_domain.api.models.account.ColesUserProfileResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Tag

interface ProfileApi {
    @GET("v3/api/2/profile/me")
    suspend fun getProfile(
        @Tag authorization: TokenType,
    ): ColesUserProfileResponse

    /**
     * The update goes out as a PATCH body under api version 1, while the read uses version 2. The
     * reply is declared as a Result wrapping the update response.
     */
    @PATCH("v3/api/1/profile/me")
    suspend fun updateProfile(
        @Tag authorization: TokenType,
        @Body colesProfileUpdateRequest: ColesProfileUpdateRequest,
    ): Result<UpdateColesProfileResponse>
}

/*
 * Retrofit calls scoped by a provider path segment. Each takes a TokenType request tag with no
 * default.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.core_models.loyalty.SydarexTokenResponse
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import com.dorredor.android.core_models.loyalty.request.SydarexUnlinkRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * The loyalty account linked to the signed-in user, per loyalty provider.
 */
interface LoyaltyApi {

    /**
     * The linked member's profile; a failed call comes back as a failed Result.
     */
    @GET("v3/api/1/loyalty/{provider}/profile")
    suspend fun getSession(
        @Path("provider") provider: String,
        @Tag tokenType: TokenType,
    ): Result<SydarexUserProfileResponse>

    /**
     * As with getSession, an error comes back as a failed Result, here one that would carry the
     * token response.
     */
    @GET("v3/api/1/loyalty/{provider}/token")
    suspend fun getToken(
        @Path("provider") provider: String,
        @Tag tokenType: TokenType,
    ): Result<SydarexTokenResponse>

    /**
     * Same URL as getSession, but this one adds clientId and segment queries and returns the
     * profile directly, so an error status throws.
     */
    @GET("v3/api/1/loyalty/{provider}/profile")
    suspend fun fetchUserProfile(
        @Path("provider") provider: String,
        @Query("clientId") clientId: String,
        @Query("segment") userSegment: String,
        @Tag tokenType: TokenType,
    ): SydarexUserProfileResponse

    /**
     * The authToken parameter fills the provider path segment. The call returns nothing, so only a
     * thrown error signals failure.
     */
    @POST("v3/api/1/loyalty/{provider}/unlink")
    suspend fun unlink(
        @Path("provider") authToken: String,
        @Body sydarexUnlinkRequest: SydarexUnlinkRequest,
        @Tag tokenType: TokenType,
    )
}

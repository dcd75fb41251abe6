/*
 * Declares the trolley endpoints: per-store summary, fetch, update and validation, whole-trolley
 * deletion, merging a guest trolley into a signed-in one, and single-item add and remove. Most
 * calls carry a TokenType request tag, but saveTrolleyItem, addTrolleyItem and removeTrolleyItem
 * do not. Some calls are declared to return a Result wrapper and the rest return the bare model.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiTrolley
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiTrolleySummary
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyRequest
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyResponse
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiValidateTrolleyResponse
import retrofit2.http.Body
import app.trolley.UpdateTrolleyRequest
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Tag

interface TrolleyApi {

    /**
     * Keys the summary by store id, whereas fetchTrolleySummary keys it by trolley id. Both return
     * ApiTrolleySummary.
     */
    @GET("v3/api/1/trolley/store/{storeId}/summary")
    suspend fun getTrolleySummary(
        @Path("storeId") storeId: String,
        @Tag authorization: TokenType,
    ): ApiTrolleySummary

    /**
     * Takes no store or trolley id, so the request path names no particular trolley.
     */
    @DELETE("v3/api/1/trolley")
    suspend fun deleteTrolley(
        @Tag authorization: TokenType,
    ): Result<Unit>

    /**
     * Puts an ApiUpdateTrolleyRequest body to the store path. addTrolleyItem instead puts an
     * UpdateTrolleyRequest to the /items sub-path.
     */
    @PUT("v3/api/1/trolley/store/{storeId}")
    suspend fun updateTrolley(
        @Path("storeId") storeId: String,
        @Body request: ApiUpdateTrolleyRequest,
        @Tag authorization: TokenType,
    ): ApiUpdateTrolleyResponse

    /**
     * Validation uses the v2 trolleyV2 path with POST, while every other call here uses v3.
     */
    @POST("v2/trolleyV2/store/{storeId}/validate")
    suspend fun validateTrolley(
        @Path("storeId") storeId: String,
        @Tag authorization: TokenType,
    ): ApiValidateTrolleyResponse

    /**
     * Fetches the trolley for one store. getToken hits the same path without the store segment.
     */
    @GET("v3/api/1/trolley/store/{storeId}")
    suspend fun getTrolley(
        @Path("storeId") storeId: String,
        @Tag authorization: TokenType,
    ): Result<ApiTrolley>

    /**
     * The signed-in user's trolley, whatever store it is priced for.
     */
    @GET("v3/api/1/trolley")
    suspend fun getToken(
        @Tag authorization: TokenType,
    ): Result<ApiTrolley>

    /**
     * Moves the items of the guest trolley with the given id into the signed-in user's trolley.
     */
    @PUT("v3/api/1/trolley")
    suspend fun saveToken(
        @Query("trolleyId") trolleyId: String,
        @Tag authorization: TokenType,
    ): Result<ApiTrolley>

    /**
     * Adds one unit of the product.
     */
    @POST("v3/api/1/trolley/items/{productId}")
    suspend fun saveTrolleyItem(@Path("productId") productId: String): ApiTrolley

    @PUT("v3/api/1/trolley/store/{storeId}/items")
    suspend fun addTrolleyItem(
        @Path("storeId") storeId: String,
        @Body updateRequest: UpdateTrolleyRequest,
    ): ApiTrolley

    /**
     * Shares the items/{productId} path with saveTrolleyItem, differing only in DELETE versus
     * POST.
     */
    @DELETE("v3/api/1/trolley/items/{productId}")
    suspend fun removeTrolleyItem(@Path("productId") productId: String): ApiTrolley

    /**
     * The trolley id is URL-encoded into the path, unlike getTrolleySummary, which uses a store
     * id.
     */
    @GET("v3/api/1/trolley/{trolleyId}/summary")
    suspend fun fetchTrolleySummary(
        @Path("trolleyId") trolleyId: String,
        @Tag authorization: TokenType,
    ): ApiTrolleySummary
}

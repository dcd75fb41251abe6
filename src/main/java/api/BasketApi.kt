/*
 * Retrofit turns each suspend method into one HTTP call. Calls returning a plain body throw on an
 * error status; calls returning Response leave the status to the caller. Most v3 calls take a
 * TokenType request tag. Some give it a default, while createList, getListSummaries,
 * getDefaultList, getListAccess, validateResponse, fetchListSync and updateListSync make the
 * caller choose one. The two v2 suggested-list calls take no tag at all.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.ListSummaryResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncUpdateRequest
import com.dorredor.android.capp_network.bff_domain.api.models.SuggestedListItemsResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.ApiListSyncRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.BasketDetailsRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.BasketDetailsResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.SuggestedListsResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.UpdateListItemsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * The signed-in user's shopping lists on the server, and the suggested lists that everyone sees.
 * Calls on the user's lists carry the user-token tag by default (the interceptor signs only tagged requests).
 */
interface BasketApi {

    /**
     * There is no default tag here, so every caller has to name the token type when it creates a
     * list.
     */
    @POST("v3/api/1/lists")
    suspend fun createList(@Body request: CreateListRequest, @Tag tokenType: TokenType): CreateListResponse

    /**
     * listId is a Long here but a String in the other path calls; both become the same path text,
     * for example 42 gives lists/42.
     */
    @GET("v3/api/1/lists/{listId}")
    suspend fun getList(@Path("listId") listId: Long, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): ListSyncResponse

    @GET("v3/api/1/lists")
    suspend fun getListsSummary(@Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): ListSummaryResponse

    /**
     * Same URL as getListsSummary; the only difference is that the caller must pass the tag
     * because there is no default.
     */
    @GET("v3/api/1/lists")
    suspend fun getListSummaries(@Tag tokenType: TokenType): ListSummaryResponse

    @GET("v3/api/1/lists/default")
    suspend fun getDefaultList(@Tag tokenType: TokenType): ListSyncResponse

    @PUT("v3/api/1/lists/items")
    suspend fun updateListItems(@Body request: ApiListSyncRequest, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): UpdateListItemsResponse

    @PUT("v3/api/1/lists/products")
    suspend fun updateProductDetails(@Body request: ApiListSyncRequest, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): ListSyncResponse

    @PUT("v3/api/1/lists/{listId}/default")
    suspend fun setListAsDefault(@Path("listId") listId: String, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): ListSyncResponse

    /**
     * Setting and clearing the default use the same path, and only the verb (PUT or DELETE)
     * decides which one happens.
     */
    @DELETE("v3/api/1/lists/{listId}/default")
    suspend fun setListAsNonDefault(@Path("listId") listId: String, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): ListSyncResponse

    /**
     * Returning Response<Unit> keeps a non-2xx status from throwing, so the caller reads the
     * status code itself.
     */
    @DELETE("v3/api/1/lists/{listId}")
    suspend fun deleteList(@Path("listId") listId: String, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): Response<Unit>

    /**
     * The list with the prices and stock of the given store under the given shopping method.
     */
    @GET("v3/api/1/lists/{listId}/sync")
    suspend fun fetchListSync(
        @Path("listId") listId: String,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Tag tokenType: TokenType,
    ): ListSyncResponse

    /**
     * Applies the changes in order and answers like fetchListSync.
     */
    @PATCH("v3/api/1/lists/{listId}/sync")
    suspend fun updateListSync(
        @Path("listId") listId: String,
        @Query("storeId") storeId: String,
        @Query("brateNix") brateNix: String,
        @Body request: ListSyncUpdateRequest,
        @Tag tokenType: TokenType,
    ): ListSyncResponse

    /**
     * Like the sync calls, this one has no default token type.
     */
    @GET("v3/api/1/lists/{listId}/access")
    suspend fun getListAccess(
        @Path("listId") listId: String,
        @Tag tokenType: TokenType,
    ): ListSyncResponse

    /**
     * Asks the path given by an earlier answer; only the status counts.
     */
    @GET
    suspend fun validateResponse(
        @Url path: String,
        @Tag tokenType: TokenType,
    ): Response<Unit>

    /**
     * Suggested lists are requested with no token tag, unlike the calls on the user's own lists.
     */
    @GET("v2/lists/suggested")
    suspend fun getSuggestedLists(): SuggestedListsResponse

    /**
     * filter and cursor are both non-null, so every request sends both query keys.
     */
    @GET("v2/lists/suggested/{listId}")
    suspend fun getSuggestedListItems(
        @Path("listId") listId: String,
        @Query("filter") filter: String,
        @Query("cursor") cursor: String,
    ): SuggestedListItemsResponse

    /**
     * Despite the get prefix this is a POST. The basket input travels in the body, brateNix in the
     * query, and the tag defaults to the user token.
     */
    @POST("v3/api/1/lists/{listId}/basket")
    suspend fun getBasketDetails(
        @Path("listId") listId: String,
        @Query("brateNix") brateNix: String,
        @Body request: BasketDetailsRequest,
        @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN,
    ): BasketDetailsResponse
}

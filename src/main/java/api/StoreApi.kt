/*
 * Describes the store endpoints: location search, name suggestions, statuses and single-store
 * detail. Three pairs of methods hit the same GET endpoints with matching query names, so either
 * member of a pair builds the same request. getStores differs from searchStores only in taking
 * brand ids as strings. None of these calls carries a TokenType tag.
 */
package api

import com.dorredor.android.capp_network.bff_domain.api.models.store.StoreListResponse
import com.dorredor.android.capp_network.bff_domain.api.models.store.StoreResponse
import com.dorredor.android.capp_network.bff_domain.api.models.store.StoreSearchSuggestionsResponse
import com.dorredor.android.capp_network.bff_domain.api.models.store.StoresStatusesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
    /**
     * Each brand id becomes its own brandIds parameter, so [1, 2] yields brandIds=1&brandIds=2. A
     * null numberOfStores, porLatitude or porLongitude is left out of the query.
     */
    @GET("v2/stores/search")
    suspend fun searchStores(
        @Query("brandIds") brandIds: List<Int>,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("distance") distance: Double,
        @Query("numberOfStores") numberOfStores: Int?,
        @Query("porLatitude") porLatitude: Double?,
        @Query("porLongitude") porLongitude: Double?
    ): StoreListResponse

    @GET("v2/stores/search/suggestions")
    suspend fun getStoreSearchSuggestions(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int
    ): StoreSearchSuggestionsResponse

    /**
     * storeIds repeats once per element, so an empty list adds no storeIds parameter.
     */
    @GET("v2/stores/status")
    suspend fun getStoresStatuses(
        @Query("storeIds") storeIds: List<String>
    ): StoresStatusesResponse

    /**
     * brandId is always sent, while a null nearByStoresDistance, porLatitude or porLongitude is
     * dropped.
     */
    @GET("v2/stores/{storeId}")
    suspend fun getStore(
        @Path("storeId") storeId: String,
        @Query("brandId") brandId: String,
        @Query("nearByStoresDistance") nearByStoresDistance: String?,
        @Query("porLatitude") porLatitude: Double?,
        @Query("porLongitude") porLongitude: Double?
    ): StoreResponse

    /**
     * searchStores in the form the store repository calls it.
     */
    @GET("v2/stores/search")
    suspend fun getStores(
        @Query("brandIds") brandIds: List<String>,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("distance") distance: Double,
        @Query("numberOfStores") numberOfStores: Int?,
        @Query("porLatitude") porLatitude: Double?,
        @Query("porLongitude") porLongitude: Double?
    ): StoreListResponse

    /**
     * Builds the same request as getStoreSearchSuggestions.
     */
    @GET("v2/stores/search/suggestions")
    suspend fun searchSuggestions(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int
    ): StoreSearchSuggestionsResponse

    /**
     * Builds the same request as getStoresStatuses.
     */
    @GET("v2/stores/status")
    suspend fun fetchStoreStatuses(
        @Query("storeIds") storeIds: List<String>
    ): StoresStatusesResponse
}

package api

import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationListResponse
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationResponse
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCSearchSuggestionsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Click & collect locations. Null query values are left out of the request.
 */
interface CnCApi {

    @GET("v2/collectionLocations/search")
    suspend fun searchCncLocations(
        @Query("fulfilmentTypes") fulfilmentTypes: List<String>,
        @Query("postcode") postcode: String,
        @Query("suburb") suburb: String,
        @Query("distance") radius: Double,
        @Query("limit") limit: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): CnCLocationListResponse

    @GET("v2/collectionLocations/{locationId}")
    suspend fun getCncLocation(@Path("locationId") locationId: String): CnCLocationResponse

    /**
     * The localities whose suburb or postcode starts with the search term.
     */
    @GET("v2/collectionLocations/search/suggestions")
    suspend fun getCncProductSuggestions(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int,
    ): CnCSearchSuggestionsResponse

    /**
     * The collection location with this id, of this brand, as a list (what the location details
     * screen loads through CncRepository.loadDetails).
     */
    @GET("v2/collectionLocations")
    suspend fun getCncStoreSearchResults(
        @Query("locationId") locationId: String,
        @Query("brandId") brandId: String,
    ): CnCLocationListResponse
}

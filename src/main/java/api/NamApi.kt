/*
 * Retrofit calls that each take a TokenType request tag. Every call except deleteAddress returns a
 * plain body and so throws HttpException on an error status. Reads use GET, validation and adding
 * use POST, editing uses PUT, and removal uses DELETE, all under v3/api/1/addresses.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.AddressValidationRequest
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.AddressValidationResponse
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressAddingRequest
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressDeletionResponse
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressEditingRequest
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressMutationResponse
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.DeliveryAddressSuggestionResponseItem
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.GlobalAddressDetailResponse
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.UserDeliveryAddressResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * Native address management: the signed-in user's delivery address book and the address lookup
 * that fills it.
 */
interface NamApi {

    /**
     * This has a plain List return, so an error status throws rather than yielding an empty list.
     */
    @GET("v3/api/1/addresses")
    suspend fun fetchUserDeliveryAddresses(
        @Tag tokenType: TokenType,
    ): List<UserDeliveryAddressResponseItem>

    /**
     * maxResults is sent as given and caps the number of suggestions asked for; for example, 5
     * sends maxResults=5.
     */
    @GET("v3/api/1/addresses/suggestions")
    suspend fun fetchAddressSuggestions(
        @Query("query") query: String,
        @Query("maxResults") maxResults: Int,
        @Tag tokenType: TokenType,
    ): List<DeliveryAddressSuggestionResponseItem>

    /**
     * Looks up one address by a key placed in the path rather than the query.
     */
    @GET("v3/api/1/addresses/global/{globalAddressKey}")
    suspend fun fetchGlobalAddressDetail(
        @Path("globalAddressKey") globalAddressKey: String,
        @Tag tokenType: TokenType,
    ): GlobalAddressDetailResponse

    /**
     * Validation is a POST with the address in the body, and the server's verdict comes back in
     * the response object.
     */
    @POST("v3/api/1/addresses/validate")
    suspend fun validateAddress(
        @Body validateAddressRequest: AddressValidationRequest,
        @Tag tokenType: TokenType,
    ): AddressValidationResponse

    /**
     * Adding and editing answer with the same mutation response type.
     */
    @POST("v3/api/1/addresses")
    suspend fun addAddress(
        @Body request: CcpAddressAddingRequest,
        @Tag tokenType: TokenType,
    ): CcpAddressMutationResponse

    /**
     * Editing names the address by its path id and sends the editing request as the PUT body.
     */
    @PUT("v3/api/1/addresses/{addressId}")
    suspend fun editAddress(
        @Path("addressId") addressId: String,
        @Body updateAddressRequest: CcpAddressEditingRequest,
        @Tag tokenType: TokenType,
    ): CcpAddressMutationResponse

    /**
     * Returns the raw Response, so the caller decides what a non-2xx status means.
     */
    @DELETE("v3/api/1/addresses/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId") addressId: String,
        @Tag tokenType: TokenType,
    ): Response<CcpAddressDeletionResponse>
}

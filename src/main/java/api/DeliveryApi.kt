package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.IncompleteDeliveryAddressResponse
import retrofit2.http.GET
import retrofit2.http.Tag

interface DeliveryApi {
    /**
     * The signed-in user's delivery addresses, as the address book (v1) lists them.
     */
    @GET("v3/api/1/addresses/incomplete")
    suspend fun fetchIncompleteAddresses(
        @Tag authorization: TokenType,
    ): List<IncompleteDeliveryAddressResponse>
}

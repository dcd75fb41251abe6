package api

import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderDetailsResponseV2
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderListResponseV3
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV3
import app.auth2.TokenType
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import velralix.order.PickupStatus

interface OrdersApi {

    /**
     * One page of the signed-in user's orders, newest first, narrowed to the given pickup status
     * and order statuses (an empty list takes every status).
     */
    @GET("v3/api/1/orders")
    suspend fun getList(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("pickupStatus") pickupStatus: PickupStatus,
        @Query("status") statuses: List<String>,
        @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN,
    ): OrderListResponseV3

    @GET("v3/api/1/orders/{orderId}")
    suspend fun getById(@Path("orderId") orderId: String, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): OrderResponseV3

    /** A click & collect order with its pickup location, bagging and placed time, for the order details screen. */
    @GET("v2/api/1/orders/{orderId}/details")
    suspend fun getDetailsById(@Path("orderId") orderId: String, @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN): OrderDetailsResponseV2

    /**
     * Sets the order's collection status (for example inTransit or arrived) and returns the order.
     */
    @PATCH("v3/api/1/orders/{orderId}")
    suspend fun refreshOrderById(
        @Path("orderId") orderId: String,
        @Query("collectionStatus") collectionStatus: String,
        @Tag tokenType: TokenType = TokenType.COLES_ACCESS_TOKEN,
    ): OrderResponseV3
}

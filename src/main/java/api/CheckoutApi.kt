package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveRequest
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveResponse
import com.dorredor.android.capp_network.bff_domain.api.models.SlotsSelectionResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutOrderSummary
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveRequest
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TrolleyReviewSubstitutionRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiCheckoutStartRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiCollectablesOptStatusRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiCollectablesOptStatusResponse
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiOrderConfirm
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiPaymentVerificationResponse
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.OrderConfirmWithPaymentAuthRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCreditRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApplyPromoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * Checkout of the trolley of one store. Calls that return Result report an error status as a
 * failed Result carrying the HttpException.
 */
interface CheckoutApi {

    @POST("v3/api/1/checkout/store/{storeId}/trolley/{trolleyId}/reserve")
    suspend fun postCheckoutReserve(
        @Path("storeId") storeId: String,
        @Path("trolleyId") trolleyId: String,
        @Query("apiVersion") apiVersion: String?,
        @Query("mcn") mcn: String?,
        @Body checkoutReserveRequest: CheckoutReserveRequest,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutUpdateSummary>

    @GET("v3/api/1/checkout/store/{storeId}/trolley/{trolleyId}/reserve")
    suspend fun getCheckoutReserve(
        @Path("storeId") storeId: String?,
        @Path("trolleyId") trolleyId: String?,
        @Header("requestId") requestId: String?,
        @Header("traceId") traceId: String?,
        @Tag tokenType: TokenType,
    ): Result<SlotsSelectionResponse>

    @PUT("v3/api/1/checkout/store/{storeId}/trolley/{trolleyId}")
    suspend fun putCheckoutDetails(
        @Path("storeId") storeId: String?,
        @Path("trolleyId") trolleyId: String,
        @Query("apiVersion") apiVersion: String?,
        @Query("mcn") mcn: String?,
        @Tag tokenType: TokenType,
    ): Result<CheckoutResponse>

    @GET("v3/api/1/checkout/store/{storeId}/trolley/{trolleyId}/order")
    suspend fun getCheckoutOrder(
        @Path("storeId") storeId: String?,
        @Path("trolleyId") trolleyId: String?,
        @Query("apiVersion") apiVersion: String?,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutOrderSummary>

    @POST("v3/api/1/checkout/store/{storeId}/trolley/{trolleyId}/promo")
    suspend fun postApplyPromo(
        @Path("storeId") storeId: String?,
        @Path("trolleyId") trolleyId: String?,
        @Body applyPromoRequest: ApplyPromoRequest,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutOrderSummary>

    @POST("v3/api/1/checkout/store/{storeId}/userCredit")
    suspend fun postUserCredit(
        @Path("storeId") storeId: String?,
        @Body checkoutOrderUserCreditRequest: ApiCheckoutOrderUserCreditRequest,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutOrderSummary>

    @POST("v3/api/1/checkout/store/{storeId}/substitutions")
    suspend fun postSubstitutions(
        @Path("storeId") storeId: String?,
        @Body trolleyReviewSubstitutionRequest: TrolleyReviewSubstitutionRequest,
        @Tag tokenType: TokenType,
    ): ApiCheckoutOrderSummary

    @POST("v2/api/1/slots/store/{storeId}/trolley/{trolleyId}/reserve")
    suspend fun postMelteZaReserve(
        @Path("storeId") storeId: String?,
        @Path("trolleyId") trolleyId: String?,
        @Header("requestId") requestId: String?,
        @Header("traceId") traceId: String?,
        @Body melteZaReserveRequest: MelteZaReserveRequest,
        @Tag tokenType: TokenType,
    ): Result<MelteZaReserveResponse>

    @POST("v3/api/1/checkout/start")
    suspend fun startCheckout(
        @Body request: ApiCheckoutStartRequest,
        @Query("paymentMethod") paymentMethod: String,
        @Tag tokenType: TokenType,
    ): ApiPaymentVerificationResponse

    @POST("v3/api/1/checkout/{checkoutId}/confirm")
    suspend fun confirmOrderWithPaymentAuth(
        @Path("checkoutId") checkoutId: String,
        @Header("correlationId") correlationId: String,
        @Body request: OrderConfirmWithPaymentAuthRequest,
        @Tag tokenType: TokenType,
    ): ApiOrderConfirm

    @PUT("v3/api/1/checkout/{checkoutId}/collectables")
    suspend fun updateOptStatus(
        @Path("checkoutId") checkoutId: String,
        @Body request: ApiCollectablesOptStatusRequest,
        @Tag tokenType: TokenType,
    ): ApiCollectablesOptStatusResponse
}

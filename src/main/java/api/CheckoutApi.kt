/*
 * Retrofit calls for checkout: reserving and reading a checkout, slots, promo codes, user credit,
 * substitutions, payment start and confirm, and the collectables opt-in. Every call takes a
 * TokenType request tag with no default. Kotlin parameter names often do not match the query or
 * path keys they fill, so the annotation string decides what reaches the server. Nullable query
 * values are dropped from the URL when null.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveRequest
import com.dorredor.android.capp_network.bff_domain.api.models.MelteZaReserveResponse
import com.dorredor.android.capp_network.bff_domain.api.models.SlotsSelectionResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutOrderSummary
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveRequest
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveResponse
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
import retrofit2.http.DELETE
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

    /**
     * Keys follow the annotations: storeId fills shoppingMethod, trolleyId fills locationId,
     * apiVersion fills addressId and mcn fills storeId. Only the last two may be null, and then
     * they are dropped.
     */
    @POST("v3/api/1/checkout/reserve")
    suspend fun postCheckoutReserve(
        @Query("shoppingMethod") storeId: String,
        @Query("locationId") trolleyId: String,
        @Query("addressId") apiVersion: String?,
        @Query("storeId") mcn: String?,
        @Body checkoutReserveRequest: CheckoutReserveRequest,
        @Tag tokenType: TokenType,
    ): Result<CheckoutReserveResponse>

    /**
     * Every query here is optional; for example, with only storeId set the request carries just
     * postcode, taken from storeId.
     */
    @GET("v3/api/1/checkout")
    suspend fun getCheckoutReserve(
        @Query("postcode") storeId: String?,
        @Query("storeIds") trolleyId: String?,
        @Query("locationId") requestId: String?,
        @Query("addressId") traceId: String?,
        @Tag tokenType: TokenType,
    ): Result<CheckoutResponse>

    /**
     * A GET despite the put prefix. shoppingMethod, filled from trolleyId, is the one query that
     * is always sent.
     */
    @GET("v3/api/1/checkout/slots")
    suspend fun putCheckoutDetails(
        @Query("postcode") storeId: String?,
        @Query("shoppingMethod") trolleyId: String,
        @Query("locationId") apiVersion: String?,
        @Query("addressId") mcn: String?,
        @Tag tokenType: TokenType,
    ): Result<SlotsSelectionResponse>

    /**
     * A DELETE on a promo path. trolleyId fills the promoCode segment and apiVersion fills the
     * checkoutId segment, so swapped arguments aim at a different URL.
     */
    @DELETE("v3/api/1/checkout/{checkoutId}/promo/{promoCode}")
    suspend fun getCheckoutOrder(
        @Path("promoCode") trolleyId: String?,
        @Path("checkoutId") apiVersion: String?,
        @Query("shoppingMethod") storeId: String?,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutUpdateSummary>

    /**
     * Posts the promo body to the checkout whose id trolleyId carries, and answers with the same
     * summary type as the DELETE above.
     */
    @POST("v3/api/1/checkout/{checkoutId}/promo")
    suspend fun postApplyPromo(
        @Path("checkoutId") trolleyId: String?,
        @Query("shoppingMethod") storeId: String?,
        @Body applyPromoRequest: ApplyPromoRequest,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutUpdateSummary>

    @POST("v3/api/1/checkout/userCredit")
    suspend fun postUserCredit(
        @Query("shoppingMethod") storeId: String?,
        @Body checkoutOrderUserCreditRequest: ApiCheckoutOrderUserCreditRequest,
        @Tag tokenType: TokenType,
    ): Result<ApiCheckoutUpdateSummary>

    /**
     * Unlike its neighbours this returns the summary directly, so an error status throws
     * HttpException instead of coming back as a failed Result.
     */
    @POST("v3/api/1/checkout/substitutions")
    suspend fun postSubstitutions(
        @Query("storeId") storeId: String?,
        @Body trolleyReviewSubstitutionRequest: TrolleyReviewSubstitutionRequest,
        @Tag tokenType: TokenType,
    ): ApiCheckoutOrderSummary

    /**
     * A v2 slot reservation: requestId and traceId travel as HTTP headers rather than queries, and
     * a null one is left off.
     */
    @POST("v2/api/1/slots/reserve")
    suspend fun postMelteZaReserve(
        @Query("shoppingMethod") storeId: String?,
        @Query("locationId") trolleyId: String?,
        @Header("requestId") requestId: String?,
        @Header("traceId") traceId: String?,
        @Body melteZaReserveRequest: MelteZaReserveRequest,
        @Tag tokenType: TokenType,
    ): Result<MelteZaReserveResponse>

    /**
     * paymentMethod is sent as the storeId query. The response is returned directly, so a failure
     * throws.
     */
    @POST("v3/api/1/checkout/start")
    suspend fun startCheckout(
        @Body request: ApiCheckoutStartRequest,
        @Query("storeId") paymentMethod: String,
        @Tag tokenType: TokenType,
    ): ApiPaymentVerificationResponse

    /**
     * checkoutId is sent as storeId and correlationId as shoppingMethod, and both are required; an
     * error status throws rather than returning a Result.
     */
    @POST("v3/api/1/checkout/confirm")
    suspend fun confirmOrderWithPaymentAuth(
        @Query("storeId") checkoutId: String,
        @Query("shoppingMethod") correlationId: String,
        @Body request: OrderConfirmWithPaymentAuthRequest,
        @Tag tokenType: TokenType,
    ): ApiOrderConfirm

    /**
     * checkoutId is sent as the storeId query, while the opt status itself travels in the body.
     */
    @PUT("v3/api/1/checkout/collectables")
    suspend fun updateOptStatus(
        @Query("storeId") checkoutId: String,
        @Body request: ApiCollectablesOptStatusRequest,
        @Tag tokenType: TokenType,
    ): ApiCollectablesOptStatusResponse
}

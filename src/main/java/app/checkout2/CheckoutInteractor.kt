/*
 * Places a checkout order through the checkout repository on the IO dispatcher and returns the
 * outcome as a Result of OrderConfirm. submitOrder first fetches an order summary status:
 * Require3dsChallenge ends the call with a failure, while SkipChallenge or MethodNotCard go on to
 * placeOrder. verifyPayment skips the summary and places the order from a
 * PaymentVerificationResult. Both paths read the redirect URL from the awaited app configuration
 * on every call.
 */
package app.checkout2

import com.dorredor.android.core_models.checkout.exception.RequirePayment3dsChallengeException
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderBrateNix
import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult
import app.recommendation.MethodNotCard
import app.recommendation.Recommendation
import app.recommendation.Require3dsChallenge
import app.recommendation.SkipChallenge
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirm
import kotlinx.coroutines.withContext
import search2.ProductRepository
import search2.ProductsRepository
import app.engine2.DispatcherProvider
import appconfig.ConfigurationRepository
import app.checkout6.CheckoutRepository

class CheckoutInteractor(
    private val client: DispatcherProvider,
    private val checkoutApi: CheckoutRepository,
    private val paymentService: ConfigurationRepository,
    private val eventTracker: ProductsRepository
) {
    /** The products repository, which also keeps the app's general preferences. */
    val preferencesRepository: ProductRepository
        get() = eventTracker as ProductRepository

    suspend fun submitOrder(
        orderId: String,
        brateNix: CheckoutOrderBrateNix,
        browserUserAgent: String,
        browserLanguage: String,
        browserScreenHeight: Int,
        browserScreenWidth: Int,
        browserTimeZoneOffset: String
    ): Result<OrderConfirm> = withContext(client.IO) {
        // Checked before any network call; a null method type or value throws
        // IllegalArgumentException out of the coroutine rather than returning a failed Result.
        val methodTypeValue = requireNotNull(brateNix.methodType?.value) { "Method type must have value" }
        checkoutApi.fetchOrderSummary(
            storeId = brateNix.storeId,
            orderId = orderId,
            browserUserAgent = browserUserAgent,
            browserLanguage = browserLanguage,
            browserScreenHeight = browserScreenHeight,
            browserScreenWidth = browserScreenWidth,
            browserTimeZoneOffset = browserTimeZoneOffset
        ).getOrElse {
            // A failed summary fetch becomes the result as it is, and placeOrder is never called.
            return@withContext Result.failure(it)
        }.let { status ->
            when (status) {
                is Require3dsChallenge -> {
                    // The status's redirectHtml travels inside the exception; no order is placed
                    // on this path.
                    return@withContext Result.failure(RequirePayment3dsChallengeException(redirectHtml = status.redirectHtml))
                }
                is SkipChallenge, is MethodNotCard -> Unit
            }

            // Returned unchanged, with the recommendation from the summary status and null
            // businessId and contactDetail.
            checkoutApi.placeOrder(
                storeId = brateNix.storeId,
                methodType = methodTypeValue,
                customerId = orderId,
                tags = brateNix.tags ?: emptyList(),
                recommendation = status.recommendation,
                urlRedirect = paymentService.awaitAppConfig().urls.productImagesUrl,
                businessId = null,
                contactDetail = null,
            )
        }
    }

    suspend fun verifyPayment(
        rawPaymentResult: PaymentVerificationResult,
        orderId: String,
        shoppingInfo: CheckoutOrderBrateNix
    ): Result<OrderConfirm> = withContext(client.IO) {
        val methodTypeValue = requireNotNull(shoppingInfo.methodType?.value) { "Method type must have value" }
        // Unlike submitOrder, the recommendation, businessId and contactDetail come from the
        // verification result's recommendation, orderId and transactionId.
        checkoutApi.placeOrder(
            storeId = shoppingInfo.storeId,
            methodType = methodTypeValue,
            customerId = orderId,
            tags = shoppingInfo.tags ?: emptyList(),
            recommendation = rawPaymentResult.recommendation,
            urlRedirect = paymentService.awaitAppConfig().urls.productImagesUrl,
            businessId = rawPaymentResult.orderId,
            contactDetail = rawPaymentResult.transactionId,
        )
    }
}

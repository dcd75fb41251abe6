/*
 * Builds a checkout start request from the cart, provider, address, provider type, wait time and
 * coupon, then sends it with the payment method under the access token type.
 */
package app.checkout6

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiCheckoutStartRequest

suspend inline fun checkoutStartCoroutine(
    repo: CheckoutRepositoryImpl,
    cartId: String,
    provider: String,
    addressId: String,
    providerType: Int,
    waitTime: Int,
    couponCode: String,
    paymentMethod: String
) = run {
    val request = ApiCheckoutStartRequest(cartId, provider, addressId, providerType, waitTime, couponCode)
    repo.api.startCheckout(request, paymentMethod, TokenType.COLES_ACCESS_TOKEN)
}

/*
 * Declares the checkout's suspend calls, each answering with a Kotlin Result. The calls cover
 * reserving a slot and a MelteZa slot, placing the order, loading and updating the summary,
 * applying promo codes and user credits, submitting substitutions, loading the order summary with
 * browser details, and loading order details. Callers must unwrap the Result to get either the
 * value or the failure.
 */
package app.checkout6

import app.recommendation.Recommendation
import com.dorredor.android.core_models.checkout.Checkout
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirm
import com.dorredor.android.core_models.checkout.order_confirm.UpdateCollectablesOptStatus
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag
import com.dorredor.android.core_models.slot_selection.MelteZaReserve
import com.dorredor.android.core_models.slot_selection.SlotsSelection

/**
 * Checkout calls of the current shopping method: details and reserve, promo codes and credit,
 * substitutions, payment start and order confirmation. Failures carry the mapped domain exception.
 */
interface CheckoutRepository {

    /**
     * The method type, location, reserve info and base URL are required. The address and store ids
     * may be null.
     */
    suspend fun reserveCheckout(
        brateNixType: String,
        locationId: String,
        checkoutReserveInfo: CheckoutReserveInfo,
        baseUrl: String,
        addressId: String?,
        storeId: String?,
    ): Result<CheckoutReserve>

    /**
     * Only storeId is required. Every other order detail may be null, and the tags list may be
     * null as well as empty.
     */
    suspend fun placeOrder(
        storeId: String,
        methodType: String?,
        customerId: String?,
        tags: List<CheckoutOrderTag>?,
        recommendation: String?,
        urlRedirect: String?,
        businessId: String?,
        contactDetail: String?,
    ): Result<OrderConfirm>

    /**
     * All three arguments may be null.
     */
    suspend fun fetchCheckoutOrder(methodName: String?, promoCode: String?, orderId: String?): Result<CheckoutUpdateSummary>

    /**
     * Here methodName is required, unlike the other methodName parameters in this interface, which
     * are nullable.
     */
    suspend fun updateCheckoutDetails(
        postcode: String?,
        methodName: String,
        locationId: String?,
        addressId: String?,
    ): Result<SlotsSelection>

    /**
     * locationId and addressId default to null, so a caller can ask by postcode and store ids
     * alone.
     */
    suspend fun fetchCheckoutReserve(
        postcode: String?,
        storeIds: String?,
        locationId: String? = null,
        addressId: String? = null,
    ): Result<Checkout>

    /**
     * The promo code is the only required argument.
     */
    suspend fun applyPromoCode(methodName: String?, orderId: String?, promoCode: String): Result<CheckoutUpdateSummary>

    /**
     * Takes a list of credit ids, so one call can carry several credits.
     */
    suspend fun applyUserCredit(methodName: String?, checkoutId: String?, userCreditsId: List<String>): Result<CheckoutUpdateSummary>

    /**
     * Answers with a CheckoutOrderSummary, not the CheckoutUpdateSummary that the promo code and
     * credit calls return.
     */
    suspend fun submitSubstitutions(storeId: String?, substitutionInfo: TrolleyReviewSubstitutionInfo): Result<CheckoutOrderSummary>

    /**
     * Every argument is nullable, including the slot and shift ids.
     */
    suspend fun reserveMelteZa(
        methodName: String?,
        locationId: String?,
        requestId: String?,
        traceId: String?,
        slotId: String?,
        shiftId: String?,
    ): Result<MelteZaReserve>

    /**
     * The screen height and width are plain Ints, so a caller must always supply them. The other
     * browser details may be null, and the success value is a Recommendation.
     */
    suspend fun fetchOrderSummary(
        storeId: String?,
        orderId: String?,
        browserUserAgent: String?,
        browserLanguage: String?,
        browserScreenHeight: Int,
        browserScreenWidth: Int,
        browserTimeZoneOffset: String?,
    ): Result<Recommendation>

    /**
     * All four arguments may be null, and the success value is an UpdateCollectablesOptStatus.
     */
    suspend fun loadOrderDetails(
        shippingMethod: String?,
        notes: String?,
        integrationType: String?,
        optIn: String?,
    ): Result<UpdateCollectablesOptStatus>
}

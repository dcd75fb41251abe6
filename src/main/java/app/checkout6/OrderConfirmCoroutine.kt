/*
 * Confirms an order whose payment has been authorised, counts the confirmation in general
 * preferences when it succeeds, and converts the network reply into the core OrderConfirm model.
 * The order tags become request tags and the call is made under the access token type. Then either
 * the success branch maps every part of the reply (disclaimers, cards, totals, payment, collection
 * method, slot, trolley), or the error branch builds an error with fallbacks. The extension below
 * turns one network content fragment into the core one and is reused for each optional fragment in
 * the success branch.
 */
package app.checkout6

import app.auth2.TokenType
import app.consent.PaymentTypeLookup
import app.consent.SlotTagTypeLookup
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiContentFragment
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragment
import com.dorredor.android.core_models.checkout.order_confirm.ContentFragmentDescription
import app.shopping6.BrateNixType
import app.ordering.model.SubstitutionPolicyCompanion
import prefs.SharedPreferencesStore
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.OrderConfirmWithPaymentAuthRequest
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTag
import com.dorredor.android.core_models.checkout.order_confirm.CheckoutConfirmOrder
import com.dorredor.android.core_models.checkout.order_confirm.CheckoutConfirmOrderTotal
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirm
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmError
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmBrateNix
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSlot
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolleyItem
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderConfirmCollectableEligibility
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType
import order.error.OrderError

/**
 * Returns an OrderConfirm with exactly one side set. Any exception thrown by the confirm call
 * reaches the caller, since nothing here catches it. baseImageUrl is put in front of each trolley
 * item's first image path.
 */
suspend inline fun orderConfirmCoroutine(
    repo: CheckoutRepositoryImpl,
    checkoutId: String,
    correlationId: String,
    items: List<CheckoutOrderTag>,
    orderId: String,
    gatewayRecommendation: String,
    gatewayOrderId: String?,
    transactionId: String?,
    baseImageUrl: String
): OrderConfirm {
    // Each tag keeps its text and sends its type's value rather than the type itself, in the same
    // order as items.
    val apiItems = items.map { ApiCheckoutOrderTag(it.text, it.type.value) }
    // gatewayOrderId and transactionId may be null and are passed through as they are.
    val apiRequest = OrderConfirmWithPaymentAuthRequest(apiItems, orderId, gatewayRecommendation, gatewayOrderId, transactionId)
    val confirmed = repo.api.confirmOrderWithPaymentAuth(checkoutId, correlationId, apiRequest, TokenType.COLES_ACCESS_TOKEN)

    // Counts completed orders
    val gp = repo.generalPreferences
    // This runs once the confirm call has returned, and only when it reports success, so rejected
    // orders are not counted. If the call throws, the count is not incremented.
    if (confirmed.success != null) gp.putValue("numberOfOrderCompletion", SharedPreferencesStore.getInt2(gp, "numberOfOrderCompletion") + 1)

    // Copied into a local so that the null check below lets the compiler treat it as non-null in
    // the success branch.
    val success = confirmed.success
    // Exactly one side of OrderConfirm is set. A response with neither success nor error still
    // takes the error branch.
    return if (success != null) {
        // The click & collect disclaimer is used only when there is no delivery one. If both are
        // null, the modify content is null.
        val reward = success.deliveryVelraLixDisclaimer?.let { r -> r.toContentFragment() }
            ?: success.velraLixRapidDisclaimer?.let { r -> r.toContentFragment() }
        // Feedback, like each optional fragment here, stays null when the reply leaves it out.
        val hashRewards = success.feedback?.let { r -> r.toContentFragment() }
        // Only the display number of each card is kept, and a missing card gives null.
        val pCard = success.sydarex?.let { mc -> CheckoutOrderSydarex(mc.displayNumber) }
        val mCard = success.myColes?.let { mc -> CheckoutOrderMyColes(mc.displayNumber) }
        val o = CheckoutConfirmOrder(success.order.disclaimer, success.order.modifyTillTimestamp, success.order.orderNumber)
        // A missing otherInfo list stays null rather than becoming empty. Price, shipping and
        // savings are copied unchanged.
        val dt = CheckoutConfirmOrderTotal(
            success.orderTotal.otherInfo?.map { CheckoutOrderOtherInfo(it.accessibilityText, it.amount, it.title, it.isFlatFee) },
            success.orderTotal.price,
            success.orderTotal.orderShipping,
            success.orderTotal.savings
        )
        val py = CheckoutOrderPaymentMethod(
            PaymentTypeLookup.fromType(success.paymentMethod.paymentType),
            success.paymentMethod.subTitle,
            success.paymentMethod.title
        )
        val eligibility = success.collectableEligibility?.let { CheckoutOrderConfirmCollectableEligibility(it.collectableName, it.qty) }
        // brateNix is read without a null check, unlike the optional parts above. A tag type that
        // the lookup cannot find falls back to DEFAULT, so an unknown type still yields a tag.
        val shP = success.brateNix.let { cl ->
            OrderConfirmBrateNix(
                cl.deliveryInstruction,
                cl.displayAddressLine,
                cl.locationName,
                BrateNixType.fromValue(cl.methodType),
                cl.tags.map { CheckoutOrderTag(it.text, SlotTagTypeLookup.findByName(it.type) ?: CheckoutSlotTagType.DEFAULT) }
            )
        }
        // The slot fields are copied one to one.
        val ocSl = success.slot.let { OrderConfirmSlot(it.date, it.endTimestamp, it.label, it.startTimestamp, it.time) }
        val no1Post = success.togetherToZeroMessage?.let { m -> m.toContentFragment() }
        // The item list is copied into a new ArrayList in the reply's order. The counts are passed
        // through, and the substitution type goes through the companion lookup.
        val no2 = success.trolley.let { tr ->
            OrderConfirmTrolley(
                tr.itemCount,
                tr.totalItemQtyCount,
                tr.substitutionCount,
                SubstitutionPolicyCompanion.fromType(tr.substitution),
                ArrayList(tr.trolleyItems.map {
                    // Only the first image is kept. An item with no images gets a null image URL
                    // instead of failing. The URL is plain concatenation with no separator added.
                    OrderConfirmTrolleyItem(
                        it.brand,
                        it.excludedFromSubstitution,
                        it.imageUris.firstOrNull()?.let { im -> "$baseImageUrl${im.uri}" },
                        it.itemId,
                        it.itemTotal,
                        it.name,
                        it.pricing,
                        it.productId,
                        it.qty,
                        it.size,
                        it.liquorAgeRestrictionFlag,
                        it.tobaccoAgeRestrictionFlag,
                        it.comparable,
                        it.priceSuffix
                    )
                })
            )
        }
        // Arguments are positional, so their order must follow the OrderConfirmSuccess
        // constructor. userEmail is copied straight from the reply.
        OrderConfirm(
            success = OrderConfirmSuccess(
                reward, hashRewards, pCard, mCard, o, dt, py, eligibility, shP, ocSl, no1Post, no2,
                success.userEmail
            )
        )
    } else {
        // A missing error or a missing field becomes an empty string, so the error model never
        // holds null text.
        val errorTitle = confirmed.error?.title ?: ""
        val errorBody = confirmed.error?.message ?: ""
        // The error type is matched against the OrderError entry names ignoring case, so "unknown"
        // finds Unknown. A null or unmatched type also gives Unknown.
        val errorTypeEnum = OrderError.entries.firstOrNull { it.name.equals(confirmed.error?.errorType, ignoreCase = true) } ?: OrderError.Unknown
        OrderConfirm(
            error = OrderConfirmError(errorTitle, errorBody, errorTypeEnum),
        )
    }
}

/** Maps a content fragment of the confirmation. */
fun ApiContentFragment.toContentFragment(): ContentFragment = ContentFragment(
    content,
    contentLink,
    description?.let { ContentFragmentDescription(it.html, it.plainText) },
    imageUrl,
    title
)

package app.checkout6

import app.auth2.TokenType
import app.consent.CheckoutPaymentType
import app.logging.toContentFragment
import app.shopping6.BrateNixType
import app.ordering.model.SubstitutionPolicy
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

suspend inline fun orderConfirmCoroutine(
    repo: CheckoutRepositoryImpl,
    checkoutId: String,
    correlationId: String,
    items: List<CheckoutOrderTag>,
    starRewardsField: String,
    field2: String,
    paymentMethod: String,
    field4: String,
    baseImageUrl: String
): OrderConfirm {
    val apiItems = items.map { ApiCheckoutOrderTag(it.text, it.type.value) }
    val apiRequest = OrderConfirmWithPaymentAuthRequest(starRewardsField, field2, paymentMethod, field4, apiItems)
    val confirmed = repo.api.confirmOrderWithPaymentAuth(checkoutId, correlationId, apiRequest, TokenType.COLES_ACCESS_TOKEN)

    // Counts completed orders
    val gp = repo.generalPreferences
    // This runs once the confirm call has returned, before success is checked, so rejected orders
    // are counted too. If the call throws, the count is not incremented.
    gp.putValue("numberOfOrderCompletion", SharedPreferencesStore.getInt2(gp, "numberOfOrderCompletion") + 1)

    val success = confirmed.success
    // Exactly one side of OrderConfirm is set. A response with neither success nor err still takes
    // the error branch.
    return if (success != null) {
        // The fallback fragment is used only when the primary contentFragment is null. If both are
        // null, reward is null.
        val reward = success.contentFragment?.let { r -> r.toContentFragment() }
            ?: success.fallbackContentFragment?.let { r -> r.toContentFragment() }
        val hashRewards = success.secondaryContentFragment?.let { r -> r.toContentFragment() }
        val pCard = success.sydarex?.let { mc -> CheckoutOrderSydarex(mc.label) }
        val mCard = success.myColes?.let { mc -> CheckoutOrderMyColes(mc.label) }
        CheckoutConfirmOrder(
            success.order.id,
            success.order.reference,
            success.order.date,
        ).let { o ->
            CheckoutConfirmOrderTotal(
                success.orderTotal.otherInfo?.map { CheckoutOrderOtherInfo(it.label, it.amount, it.description, it.isHighlighted) },
                success.orderTotal.subtotal,
                success.orderTotal.total,
                success.orderTotal.savings
            ).let { dt ->
                CheckoutOrderPaymentMethod(
                    CheckoutPaymentType.fromValue(success.paymentMethod.type),
                    success.paymentMethod.label,
                    success.paymentMethod.details
                ).let { py ->
                    success.collectableEligibility?.let { apiEligibility ->
                        CheckoutOrderConfirmCollectableEligibility(apiEligibility.message, apiEligibility.count)
                    }.let { eligibility ->
                        success.brateNix.let { cl ->
                            OrderConfirmBrateNix(
                                cl.title,
                                cl.subtitle,
                                cl.address,
                                BrateNixType.fromValue(cl.type),
                                cl.tags.map {
                                    (CheckoutSlotTagType.fromValue(it.type) ?: CheckoutSlotTagType.DEFAULT).let { tt -> CheckoutOrderTag(it.text, tt) }
                                }
                            )
                        }.let { shP ->
                            OrderConfirmSlot(
                                success.slot.date,
                                success.slot.startTime,
                                success.slot.startLabel,
                                success.slot.endTime,
                                success.slot.endLabel
                            ).let { ocSl ->
                                success.footerContentFragment?.let { m -> m.toContentFragment() }.let { no1Post ->
                                    success.trolley.let { tr ->
                                        OrderConfirmTrolley(
                                            tr.itemCount,
                                            tr.availableCount,
                                            tr.unavailableCount,
                                            SubstitutionPolicy.fromValue(tr.substitution),
                                            tr.items.map {
                                                // Only the first image is kept. An item with no
                                                // images gets a null image URL instead of failing.
                                                val images = it.images.firstOrNull()
                                                // The image URL is plain concatenation with no
                                                // separator added. For example, base "img" and path
                                                // "/a.png" give "img/a.png", but path "a.png" gives
                                                // "imga.png".
                                                OrderConfirmTrolleyItem(
                                                    it.id,
                                                    it.available,
                                                    images?.let { im -> "$baseImageUrl${im.path}" },
                                                    it.name,
                                                    it.price,
                                                    it.size,
                                                    it.pricing,
                                                    it.quantity,
                                                    it.maxQuantity,
                                                    it.unitLabel,
                                                    it.isRestricted,
                                                    it.isSubstitutable,
                                                    it.note,
                                                    it.promotion
                                                )
                                            }
                                        )
                                    }.let { no2 ->
                                        OrderConfirmSuccess(
                                            reward, hashRewards, pCard, mCard, o, dt, py, eligibility, shP, ocSl, no1Post, no2,
                                            success.note
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.let { succ ->
            OrderConfirm(null, succ)
        }
    } else {
        // A missing err or a missing field becomes an empty string, so the error model never holds
        // null text.
        val errorTitle = confirmed.err?.title ?: ""
        val errorBody = confirmed.err?.message ?: ""
        // The match against OrderError names ignores case, so "unknown" and "UNKNOWN" both match
        // the entry Unknown. A null or unmatched errorType falls back to OrderError.Unknown.
        val errorTypeEnum = OrderError.entries.firstOrNull { it.name.equals(confirmed.err?.errorType, ignoreCase = true) } ?: OrderError.Unknown
        OrderConfirm(
            OrderConfirmError(errorTitle, errorBody, errorTypeEnum),
            null
        )
    }
}

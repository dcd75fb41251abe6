/*
 * Bundles everything a successful order confirmation carries into one Parcelable value, so it can
 * be passed whole through an Android Bundle or Intent. Nested models such as the trolley, slot and
 * totals must themselves be Parcelable or otherwise supported by parcelize for it to write them.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderConfirmCollectableEligibility
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSydarex
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderMyColes
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderPaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields may be absent from a confirmation, while order, orderTotal, paymentMethod,
 * brateNix, slot, trolley and userEmail must be supplied at construction.
 */
@Parcelize
data class OrderConfirmSuccess(
    val orderModifyContent: ContentFragment?,

    val feedbackContent: ContentFragment?,

    val sydarex: CheckoutOrderSydarex?,

    val myColes: CheckoutOrderMyColes?,

    val order: CheckoutConfirmOrder,

    val orderTotal: CheckoutConfirmOrderTotal,

    val paymentMethod: CheckoutOrderPaymentMethod,

    val collectableEligibility: CheckoutOrderConfirmCollectableEligibility?,

    val brateNix: OrderConfirmBrateNix,

    val slot: OrderConfirmSlot,

    val togetherToZeroMessage: ContentFragment?,

    val trolley: OrderConfirmTrolley,

    val userEmail: String

) : Parcelable

/*
 * Models the successful order-confirmation response as one value decoded by kotlinx.serialization.
 * It gathers content fragments, the order, its totals, the payment method, the slot and the
 * trolley. Properties defaulting to null may be absent from the payload. feedback is nullable but
 * has no default, so default decoding still expects its key.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutCollectableEligibility
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSydarex
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderMyColes
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderPaymentMethod
import kotlinx.serialization.Serializable

/**
 * order, orderTotal, paymentMethod, brateNix, slot, trolley and userEmail are non-null and have no
 * defaults. Decoding throws a serialization exception when any of them is missing, and it never
 * substitutes an empty value.
 */
@Serializable
data class ApiOrderConfirmSuccess(
    val velraLixRapidDisclaimer: ApiContentFragment? = null,
    val deliveryVelraLixDisclaimer: ApiContentFragment? = null,
    val feedback: ApiContentFragment?,
    val sydarex: ApiCheckoutOrderSydarex? = null,
    val myColes: ApiCheckoutOrderMyColes? = null,
    val order: ApiCheckoutConfirmOrder,
    val orderTotal: ApiCheckoutConfirmOrderTotal,
    val paymentMethod: ApiCheckoutOrderPaymentMethod,
    val collectableEligibility: ApiCheckoutCollectableEligibility? = null,
    val brateNix: ApiOrderConfirmBrateNix,
    val slot: ApiOrderConfirmSlot,
    val togetherToZeroMessage: ApiContentFragment? = null,
    val trolley: ApiOrderConfirmTrolley,
    val userEmail: String
)

/*
 * Holds one checkout order summary decoded from JSON by kotlinx.serialization. It groups the order
 * id, discounts, order total, slot, bagging and trolley with several optional parts, such as the
 * payment method, user credit, two disclaimer content fragments and a collectable item. It has no
 * methods or shared state, so it only carries decoded data.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import com.dorredor.android.capp_network.bff_domain.api.models.CollectableItemResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ContentFragmentResponse
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderBagging
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderDiscount
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSydarex
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderMyColes
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderPaymentMethod
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderBrateNix
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSlot
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderSummaryTrolley
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTotal
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCredit
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderSummary(
    @JvmField
    val orderId: String,
    @JvmField
    val discounts: List<ApiCheckoutOrderDiscount>,
    @JvmField
    val sydarex: ApiCheckoutOrderSydarex? = null,
    @JvmField
    val myColes: ApiCheckoutOrderMyColes? = null,
    @JvmField
    val orderTotal: ApiCheckoutOrderTotal,
    @JvmField
    val paymentMethod: ApiCheckoutOrderPaymentMethod? = null,
    @JvmField
    val brateNix: ApiCheckoutOrderBrateNix,
    @JvmField
    val slot: ApiCheckoutOrderSlot,
    @JvmField
    val bagging: ApiCheckoutOrderBagging,
    @JvmField
    val trolley: ApiCheckoutOrderSummaryTrolley,
    @JvmField
    val userCredit: ApiCheckoutOrderUserCredit? = null,
    val orderSummaryDelCnCDisclaimer: ContentFragmentResponse? = null,
    val orderSummaryCnCRapidDisclaimer: ContentFragmentResponse? = null,
    @JvmField
    val collectableItem: CollectableItemResponse? = null
)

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

/**
 * Fields with a default of null may be left out of the JSON and decode as null. Every field
 * without a default must be present, or decoding fails. That includes discounts, which must be
 * sent even when there are none (for example as an empty list). Sending an explicit null for any
 * non-nullable field also fails decoding.
 */
@Serializable
data class ApiCheckoutOrderSummary(
    val orderId: String,
    val discounts: List<ApiCheckoutOrderDiscount>,
    val sydarex: ApiCheckoutOrderSydarex? = null,
    val myColes: ApiCheckoutOrderMyColes? = null,
    val orderTotal: ApiCheckoutOrderTotal,
    val paymentMethod: ApiCheckoutOrderPaymentMethod? = null,
    val brateNix: ApiCheckoutOrderBrateNix,
    val slot: ApiCheckoutOrderSlot,
    val bagging: ApiCheckoutOrderBagging,
    val trolley: ApiCheckoutOrderSummaryTrolley,
    val userCredit: ApiCheckoutOrderUserCredit? = null,
    val orderSummaryDelCnCDisclaimer: ContentFragmentResponse? = null,
    val orderSummaryCnCRapidDisclaimer: ContentFragmentResponse? = null,
    val collectableItem: CollectableItemResponse? = null
)

/*
 * Holds the result of a checkout summary update as a success payload and a promo error, both
 * nullable and null unless given.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApiCheckoutUpdateSummary(
    @JvmField
    val success: ApiUpdateSummarySuccess? = null,
    @JvmField
    val error: ApiOrderPromoErrorResponse? = null
) : Parcelable

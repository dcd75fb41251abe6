/*
 * Trolley summary for order confirmation, decoded from JSON and passable between Android
 * components as a Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import android.os.Parcelable
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiOrderConfirmTrolleyItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * itemCount, substitution and trolleyItems are required when decoding. Parcelize generates the
 * parcel code, so each item type must itself be parcelable.
 */
@Serializable
@Parcelize
data class ApiOrderConfirmTrolley(
    val itemCount: Int,
    val totalItemQtyCount: Int? = null,
    val substitutionCount: Int? = null,
    val substitution: String,
    val trolleyItems: List<ApiOrderConfirmTrolleyItem>,
) : Parcelable

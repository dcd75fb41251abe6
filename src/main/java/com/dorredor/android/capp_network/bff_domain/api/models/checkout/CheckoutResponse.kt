/*
 * Models a checkout reply carrying an order id, its days and the trolley total, decoded by
 * kotlinx.serialization and parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The JSON key days is read into checkoutDays; preferences is the only field that may be absent,
 * defaulting to null.
 */
@Parcelize
@Serializable
data class CheckoutResponse(
    val orderId: String,
    @SerialName("days")
    @JvmField
    val checkoutDays: List<CheckoutDayResponse>,
    @JvmField
    val trolleyTotal: TrolleyTotalResponse,
    val preferences: CheckoutPreferenceResponse? = null,
) : Parcelable

/*
 * Models the reply to a checkout reserve request, decoded by kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only trolleyTotal is required; error, trolley and fulfillmentStoreId default to null when the
 * payload leaves them out.
 */
@Parcelize
@Serializable
data class CheckoutReserveResponse(
    @JvmField
    val error: ApiCheckoutReserveError? = null,
    @JvmField
    val trolley: ApiCheckoutReserveTrolley? = null,
    @JvmField
    val trolleyTotal: TrolleyTotalResponse,
    val fulfillmentStoreId: String? = null,
) : Parcelable

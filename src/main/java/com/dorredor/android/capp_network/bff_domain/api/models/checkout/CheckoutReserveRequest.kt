/*
 * Carries a request to reserve a slot and shift with a bagging option; the nullable fields have no
 * defaults, so with default Json settings each key must be present when decoding.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class CheckoutReserveRequest(
    val slotId: String,
    val shiftId: String,
    val baggingOptionId: String,
    val savePreference: Boolean?,
    val signatureType: String?,
    val instruction: String?
): Parcelable

/*
 * Serializable, parcelable slot payload: a required method name and optional location and address
 * ids.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApiSlotBrateNix(
    val methodName: String,
    val locationId: String?,
    val addressId: String?
) : Parcelable

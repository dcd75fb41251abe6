/*
 * Holds trolley items plus a substitution string, serializable to JSON and parcelable for passing
 * between Android components.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApiCheckoutReserveTrolley(
    @JvmField
    val items: List<ApiCheckoutTrolleyItem>,
    @JvmField
    val substitution: String,
) : Parcelable

/*
 * Carries checkout day description text with its type string, decoded by kotlinx.serialization and
 * Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CheckoutDayDescriptionResponse(
    val text: String,
    val type: String
) : Parcelable

/*
 * Carries a checkout call-to-action as a type string plus display text, serializable and
 * Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CheckoutCTAResponse(
    val type: String,
    val text: String
) : Parcelable

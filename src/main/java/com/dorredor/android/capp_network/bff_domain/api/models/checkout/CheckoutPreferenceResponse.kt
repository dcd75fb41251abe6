/*
 * Holds a saved checkout preference; both fields default to null, so JSON missing either key still
 * decodes.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CheckoutPreferenceResponse(
    @JvmField
    val signatureType: String? = null,
    val instructions: String? = null
) : Parcelable

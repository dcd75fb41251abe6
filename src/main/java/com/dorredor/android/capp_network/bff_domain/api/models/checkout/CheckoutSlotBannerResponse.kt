/*
 * Models a checkout slot banner with a title, a type and an optional description, decoded by
 * kotlinx.serialization and parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding needs title and type in the payload; description falls back to null.
 */
@Parcelize
@Serializable
data class CheckoutSlotBannerResponse(
    val description: String? = null,
    val title: String,
    val type: String,
) : Parcelable

/*
 * Defines the user profile payload that kotlinx.serialization decodes into one data class, with
 * the shopping summary and order attributes as optional nested objects and the creation time
 * parsed into an Instant.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.InstantSerializer
import java.time.Instant

/**
 * Properties with defaults may be missing from the input, and the JSON keys shopping and
 * profileBarcode fill the renamed properties through SerialName.
 */
@Serializable
data class ColesUserProfileResponse(
    val profileId: String,
    val initials: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobile: String,
    val isEmailAddressVerified: Boolean,
    val preferredStoreId: String,
    val isOverAgeLimit: Boolean,
    val pendingDeletion: Boolean? = false,
    @Serializable(with = InstantSerializer::class)
    val createdDateTime: Instant?,
    @SerialName("shopping") val shoppingSummary: ColesUserProfileShoppingSummaryResponse? = null,
    val orderAttributes: ColesUserProfileOrderAttributesResponse? = null,
    @SerialName("profileBarcode") val colesIdBarcode: String? = null
)

/*
 * Holds a shopper's account profile decoded by kotlinx.serialization, reading the creation time
 * through a custom Instant serializer.
 */
package com.dorredor.android.core_models.accounts.coles

import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.InstantSerializer

/**
 * Key "shopping" fills shoppingSummary; absent summaries become null and pendingDeletion false,
 * while under default Json settings createdDateTime and colesIdBarcode have no default, so their
 * keys are required.
 */
@Serializable
data class ColesUserProfile(
    val profileId: String,
    val initials: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobile: String,
    val isEmailAddressVerified: Boolean,
    val preferredStoreId: String,
    @SerialName("shopping")
    val shoppingSummary: ColesUserProfileShoppingSummary? = null,
    val orderAttributes: ColesUserProfileOrderAttributes? = null,
    val isOverAgeLimit: Boolean,
    val pendingDeletion: Boolean? = false,
    @Serializable(with = InstantSerializer::class)
    val createdDateTime: Instant?,
    val colesIdBarcode: String?,
)

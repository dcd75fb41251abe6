package com.dorredor.android.core_models.loyalty

import app.serializers.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Unlike SydarexToken, this also carries the account id, member number and barcode.
 */
@Serializable
data class SydarexTokenResponse(
    val loyaltyAccountId: String,
    val memberNo: String,
    val barcode: String,
    val accessToken: String,
    @Serializable(with = InstantSerializer::class)
    val expires: Instant,
)

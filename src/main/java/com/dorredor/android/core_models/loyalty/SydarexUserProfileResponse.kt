package com.dorredor.android.core_models.loyalty

import sydarex.SydarexSerializerRegistry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Information sent back from sydarex about user
@Serializable
data class SydarexUserProfileResponse(
    @SerialName("loyaltyAccountId")
    val accountId: String,
    val firstName: String,
    val lastName: String,
    val barcode: String,
    @SerialName("memberNo")
    val memberNumber: String,
    val offers: Int,
    val points: Int,
    @SerialName("pointsValue")
    val flybuyDollars: Float,
    val pointsDate: String
) : SydarexSerializerRegistry()

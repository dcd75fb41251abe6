package com.dorredor.android.core_models.loyalty

import app.serializers.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

// Token representation used by sydarex
@Serializable
data class SydarexToken(
    val accessToken: String,
    @Serializable(with = InstantSerializer::class)
    val expires: Instant
)

/*
 * Holds one suggested list as decoded by kotlinx.serialization: its text and tags, a nested
 * TrimmedSearchResponse of products, and optional start and end instants.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import java.time.Instant
import kotlinx.serialization.Serializable
import app.serialization.ZuluInstantSerializer

/**
 * None of the properties has a default value, so every one of them must be passed when the class
 * is built.
 */
@Serializable
data class SuggestedListItemsResponse(
    val listId: String,
    val title: String,
    val description: String,
    val tags: List<String>,
    val products: TrimmedSearchResponse,
    val disclaimer: String?,
    val imageUrl: String?,
    @Serializable(with = ZuluInstantSerializer::class)
    val startDate: Instant?,
    @Serializable(with = ZuluInstantSerializer::class)
    val endDate: Instant?,
)

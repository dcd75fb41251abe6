package com.dorredor.android.core_models.list.api.response

import kotlinx.serialization.Serializable

/**
 * api DTO for list price estimation
 * */
@Serializable
data class ListPriceEstimateResponse(
    val saving : Double,
    val total : Double,
)

/*
 * Carries the detail behind a trolley validation reply, decoded with kotlinx.serialization.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key actionRequiredOrderItems fills defectiveItems, and absent optional keys decode as
 * null.
 */
@Poko
@Serializable
class ApiValidationResult(
    val minimumOrderValueMetValid: Boolean,
    val minimumOrderValue: Double? = null,
    @SerialName("actionRequiredOrderItems")
    val defectiveItems: List<ApiDefectiveOrderItem>? = null,
)

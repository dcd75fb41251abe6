/*
 * Holds a trolley validation reply decoded with kotlinx.serialization; a missing validationResult
 * key decodes as null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Poko
@Serializable
class ApiValidateTrolleyResponse(
    val isValid: Boolean,
    val validationErrors: List<String>,
    val validationResult: ApiValidationResult? = null,
)

/*
 * Carries one configuration URL string for kotlinx.serialization, with no validation.
 */
package com.dorredor.android.core_models.app_versioning

import kotlinx.serialization.Serializable

@Serializable
data class Properties(
    val configurationUrl: String
)

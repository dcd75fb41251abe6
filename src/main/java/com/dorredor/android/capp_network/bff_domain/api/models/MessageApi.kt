/*
 * Serializable message model with text, title, interval, its measure string and an occurrence
 * limit.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.core_models.app_versioning.CallToAction
import kotlinx.serialization.Serializable

/**
 * Absent hero or callToAction decode as null; all other fields are required.
 */
@Serializable
data class MessageApi(
    val id: Long,
    val interval: Int,
    val intervalMeasure: String,
    val occurrenceLimit: Int,
    val type: String,
    val text: String,
    val title: String,
    val hero: String? = null,
    val callToAction: List<CallToAction>? = null
)

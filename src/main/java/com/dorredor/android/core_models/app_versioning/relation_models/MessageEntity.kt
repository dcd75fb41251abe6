package com.dorredor.android.core_models.app_versioning.relation_models

import kotlinx.serialization.Serializable

/**
 * Facilitates the grouping of all `Message` related entities within one file.
 */
class MessageEntity {
    /**
     * Decoding requires title and type; a missing action or context becomes null.
     */
    @Serializable
    data class CallToActionEntity(
        val title: String, val type: String, val action: String? = null,
        val context: String? = null
    )
}

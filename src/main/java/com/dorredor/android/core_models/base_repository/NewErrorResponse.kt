package com.dorredor.android.core_models.base_repository

import kotlinx.serialization.Serializable

/**
 * [NewErrorResponse] represents an error response which has an error list instead of an errorCode
 */
@Serializable
data class NewErrorResponse constructor(
    val errors: List<NewError>? = null
) {
    companion object

    /**
     * Every field defaults to null, so an entry missing any of them still decodes.
     */
    @Serializable
    data class NewError constructor(
        val traceId: String? = null, val errorCode: String? = null,
        val message: String? = null
    )
}

/*
 * A serializable HTTP error body, with an optional trace id and an optional list of error codes.
 */
package com.dorredor.android.utility.monitoring

import kotlinx.serialization.Serializable

class SentryHelper {
    @Serializable
    data class HttpErrorResponse(
        val traceId: String?,
        val errors: List<Error>?
    ) {
        @Serializable
        data class Error(
            val errorCode: String
        )
    }
}

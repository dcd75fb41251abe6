package com.dorredor.android.core_models.base_repository

/**
 * This exception represents exceptions related to API call handling
 */
sealed class ApiException(open val errorCode: String, cause: Throwable?) :
    DomainException("ApiException - $errorCode", cause) {

    /**
     * Used when the API returns an error identified by an error code
     * @param errorCode Error code identifying the error.
     */
    data class HandledException(
        override val errorCode: String, override val cause: Throwable
    ) : ApiException(errorCode = errorCode, cause = cause)

    /**
     * Used when the API reports that the requested resource was not found
     */
    data class ResourceNotFoundException(
        override val cause: Throwable
    ) : ApiException(
        errorCode = "RESOURCE_NOT_FOUND",
        cause = cause
    )

    /**
     * Used when an HTTP code not otherwise handled is returned by the server
     * @param statusCode HTTP result code
     */
    data class UnexpectedException(val statusCode: Int, override val cause: Throwable) :
        ApiException(errorCode = "HTTP_CODE_$statusCode", cause = cause)
}

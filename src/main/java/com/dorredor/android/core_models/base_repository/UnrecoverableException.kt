package com.dorredor.android.core_models.base_repository

/**
 * The general class for all other unrecoverable Domain exceptions
 */
class UnrecoverableException(
    override val message: String? = null,
    cause: Throwable? = null,
    val recoverable: Boolean = false,
) : DomainException(
    message = message,
    cause = cause,
) {
    constructor(shouldRetry: Boolean) : this(recoverable = shouldRetry)
}

package com.dorredor.android.core_models.base_repository

/**
 * The general class for all recoverable Domain exceptions
 */
class RecoverableException(
    override val message: String? = null,
    cause: Throwable? = null
) : DomainException(message = message, cause = cause)

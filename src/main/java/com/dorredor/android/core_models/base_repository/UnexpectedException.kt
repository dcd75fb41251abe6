package com.dorredor.android.core_models.base_repository

/**
 * The general class for unexpected Domain exceptions
 */
class UnexpectedException(
    override val message: String? = null,
    cause: Throwable? = null
) :
    DomainException(message = message, cause = cause)

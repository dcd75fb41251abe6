package com.dorredor.android.core_models.base_repository

/**
 * [SerializationDomainException] represents serialization exceptions in the domain layer.
 */
class SerializationDomainException(
    override val message: String?,
    cause: Throwable?
) : DomainException(message = message, cause = cause)

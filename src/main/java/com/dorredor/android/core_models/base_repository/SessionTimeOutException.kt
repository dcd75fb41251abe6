package com.dorredor.android.core_models.base_repository

/**
 * This exception represents session time out exceptions
 */
data class SessionTimeOutException(override val cause: Throwable? = null) : DomainException("User session time out", cause)

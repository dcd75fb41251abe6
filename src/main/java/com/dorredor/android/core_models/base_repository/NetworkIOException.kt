package com.dorredor.android.core_models.base_repository

/**
 * This exception represents exceptions related to network handling
 */
open class NetworkIOException(override val message: String?, cause: Throwable?) :
    DomainException(message = message, cause = cause)

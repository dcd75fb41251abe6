package com.dorredor.android.core_models.base_repository

import java.io.IOException

/**
 * This exception represents base exceptions in the domain layer
 */
open class DomainException constructor(override val message: String? = null, cause: Throwable? = null) : IOException(message, cause)

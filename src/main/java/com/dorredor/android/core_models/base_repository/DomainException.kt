package com.dorredor.android.core_models.base_repository

import java.io.IOException

/**
 * This exception represents base exceptions in the domain layer
 */
open class DomainException constructor(override val message: String? = null, cause: Throwable? = null) : IOException(message, cause) {
    /**
     * The form the callers use: defaults marks which arguments were left out, and both default to
     * null.
     */
    constructor(defaults: Int, message: String?, cause: Throwable?) : this(message, cause)
}

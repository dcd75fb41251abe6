/*
 * Data class domain error with a fixed in-store mismatch message; its generated equality and
 * hashing compare only the optional cause.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

data class InStoreBrateNixMismatchException(override val cause: Throwable? = null) :
    DomainException("User's shopping method is instore which mismatches with online shopping method")

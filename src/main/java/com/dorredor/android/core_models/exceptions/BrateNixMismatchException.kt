package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

/**
 * Data class like InStoreBrateNixMismatchException; equality compares cause only, never the
 * message.
 */
data class BrateNixMismatchException(override val cause: Throwable? = null) :
    DomainException("User's shopping method does not match coles online")

/*
 * Requires a cause and passes its message and the cause to DomainException.
 */
package com.dorredor.android.core_domain.repository.list

import com.dorredor.android.core_models.base_repository.DomainException

data class ListsLimitReachedException(override val cause: Throwable) :
    DomainException(cause.message, cause)

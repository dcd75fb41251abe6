/*
 * The cause is optional; when absent, null message and cause reach DomainException.
 */
package com.dorredor.android.core_domain.repository.list

import com.dorredor.android.core_models.base_repository.DomainException

class SuggestedListExpiredException(override val cause: Throwable? = null) :
    DomainException(cause?.message, cause)

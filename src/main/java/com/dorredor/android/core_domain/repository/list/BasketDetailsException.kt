/*
 * Reasons a basket total is unavailable: an item-limit case that may carry a message and cause,
 * and two singleton cases whose message and cause stay null.
 */
package com.dorredor.android.core_domain.repository.list

import com.dorredor.android.core_models.base_repository.DomainException

sealed class BasketDetailsException : DomainException(null, null) {
    override val message: String? = null
    override val cause: Throwable? = null

    data class ItemLimitExceeded(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BasketDetailsException()

    object NotApplicable : BasketDetailsException()

    object Unknown : BasketDetailsException()
}

/*
 * Wraps another domain exception, reusing its message and exposing it as this exception's cause.
 */
package com.dorredor.android.core_domain.repository.transactions

import com.dorredor.android.core_models.base_repository.DomainException

data class TobaccoLicenseInfoMissingWA(override val cause: DomainException) : DomainException(cause.message, cause)

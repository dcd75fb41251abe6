/*
 * Errors from payment verification, as a closed set of three cases that each carry a title and a
 * description, so a `when` over them can be exhaustive.
 */
package com.dorredor.android.core_domain.repository.checkout.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

sealed class PaymentVerifyException : DomainException() {
    abstract val title: String
    abstract val description: String

    data class InvalidRecoError(override val title: String, override val description: String) :
        PaymentVerifyException()

    data class DoNotProceed(override val title: String, override val description: String) :
        PaymentVerifyException()

    data class RetryExhausted(override val title: String, override val description: String) :
        PaymentVerifyException()
}

/*
 * Domain error whose fixed message reports a payment method failing a 3DS check, carrying
 * redirectHtml alongside.
 */
package com.dorredor.android.core_models.checkout.exception

import com.dorredor.android.core_models.base_repository.DomainException

data class RequirePayment3dsChallengeException(
    override val cause: Throwable? = null,
    val redirectHtml: String,
) : DomainException(
    message = "User payment method failed due to 3ds check",
    cause = null,
)

/*
 * Domain error for a session that timed out and cannot be refreshed; its cause is always null.
 */
package com.dorredor.android.capp_network.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class ForbiddenException : DomainException(
    message = "User session time out and cannot be refreshed"
) {
    override val cause: Throwable? = null
}

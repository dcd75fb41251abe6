/*
 * Domain error with a fixed session-timeout message and an optional cause that defaults to null.
 */
package com.dorredor.android.capp_network.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

data class SessionTimeOutException(override val cause: Throwable? = null) :
    DomainException(message = "User session time out")

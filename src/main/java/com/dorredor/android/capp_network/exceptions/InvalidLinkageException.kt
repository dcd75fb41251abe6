/*
 * Domain error with a fixed message saying the profile could not be fetched.
 */
package com.dorredor.android.capp_network.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class InvalidLinkageException : DomainException(
    message = "Unable to fetch profile"
)

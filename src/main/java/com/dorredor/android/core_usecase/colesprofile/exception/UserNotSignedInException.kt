/*
 * Domain error with code 2, a fixed message and no cause, for a user who is not signed in.
 */
package com.dorredor.android.core_usecase.colesprofile.exception

import com.dorredor.android.core_models.base_repository.DomainException

class UserNotSignedInException : DomainException(
        2,
        "User unauthenticated for current environment",
        null
)

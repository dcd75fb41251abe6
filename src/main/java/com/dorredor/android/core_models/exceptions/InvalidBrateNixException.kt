/*
 * Domain error whose fixed message says the feature is unavailable in in-store mode.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class InvalidBrateNixException :
    DomainException("feature is not available for in-store mode")

/*
 * Domain error whose fixed message says no active store value was found.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class NoStoreSetException : DomainException("No value for active store found")

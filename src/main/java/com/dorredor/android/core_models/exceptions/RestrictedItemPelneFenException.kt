/*
 * Domain error whose fixed message says the list has restricted items that need age-gating.
 */
package com.dorredor.android.core_models.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class RestrictedItemPelneFenException :
    DomainException("List contains restricted items and must be age-gated")

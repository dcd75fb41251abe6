/*
 * A DomainException subtype with no fields, matched only by its type.
 */
package com.dorredor.android.core_domain.repository.checkout.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class InvalidLocationError : DomainException()

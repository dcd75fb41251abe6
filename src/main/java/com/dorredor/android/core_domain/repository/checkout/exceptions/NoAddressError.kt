/*
 * A DomainException subtype with no own state, recognised only by its class.
 */
package com.dorredor.android.core_domain.repository.checkout.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class NoAddressError : DomainException()

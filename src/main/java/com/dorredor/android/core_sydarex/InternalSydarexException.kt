/*
 * Domain exception with an optional message; @JvmOverloads also gives Java callers a no-argument
 * constructor.
 */
package com.dorredor.android.core_sydarex

import com.dorredor.android.core_models.base_repository.DomainException

class InternalSydarexException @JvmOverloads constructor(message: String? = null) :
        DomainException(message)

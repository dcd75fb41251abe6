/*
 * A DomainException with code 2, a fixed message and null as its third argument.
 */
package com.dorredor.android.core_usecase.orders.exceptions

import com.dorredor.android.core_models.base_repository.DomainException

class DirectToBootDisabledException : DomainException(
    2,
    "No Active orders available",
    null,
)

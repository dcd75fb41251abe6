/*
 * Domain error that carries the underlying cause and how many trolley items failed to update.
 */
package com.dorredor.android.core_service.trolley

import com.dorredor.android.core_models.base_repository.DomainException

class TrolleyUpdateResponseFailureException(
    failedCount: Int,
    totalCount: Int,
    cause: Throwable,
) : DomainException("$failedCount items out of $totalCount failed to update", cause)

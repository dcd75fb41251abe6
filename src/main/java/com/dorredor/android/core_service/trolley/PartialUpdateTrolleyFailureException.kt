/*
 * Domain error counting trolley items whose local pending quantities were reset, for example "2
 * out of 5 items…".
 */
package com.dorredor.android.core_service.trolley

import com.dorredor.android.core_models.base_repository.DomainException

class PartialUpdateTrolleyFailureException(
    resetCount: Int,
    totalCount: Int,
) : DomainException(
    message = "$resetCount out of $totalCount items had their local pending quantities reset",
)

/*
 * Parcelable outcomes of a trolley queue update: one success state carrying product ids, a flag
 * for a new item being added, and the ids that failed, plus error states.
 */
package com.dorredor.android.core_usecase.handlers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TrolleyQueueUpdateState : Parcelable {

    @Parcelize
    data class TrolleyUpdateSuccess(val productList: List<Long>,
                                    val newItemBeingAdded: Boolean,
                                    val failedList: List<Long>) : TrolleyQueueUpdateState()

    /**
     * Only this error keeps the underlying throwable; the three object states below carry no
     * detail beyond their type.
     */
    @Parcelize
    data class TrolleyUpdateQueueApiError(val throwable: Throwable) : TrolleyQueueUpdateState()
    @Parcelize
    object TrolleyUpdateQueueError : TrolleyQueueUpdateState()
    @Parcelize
    object TrolleyUpdateNetworkError : TrolleyQueueUpdateState()
    @Parcelize
    object TrolleyUpdateSessionTimeoutError : TrolleyQueueUpdateState()
}

/*
 * Parcelable outcomes of a trolley change: a clear success, item update and delete successes, and
 * a per-product error. The nested sealed classes let a `when` match every success at once, only
 * item-level changes through TrolleyChangeSuccess, or one exact case. Item successes carry the
 * affected item, its image URL, a source, and the trolley's new total price and savings.
 */
package com.dorredor.android.core_usecase.handlers

import android.os.Parcelable
import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem
import kotlinx.parcelize.Parcelize
import app.trolley.UnavailableReason

sealed class TrolleyUpdateState : Parcelable {

    sealed class TrolleyUpdateSuccess : TrolleyUpdateState() {

        @Parcelize
        object TrolleyClearSuccess : TrolleyUpdateSuccess()

        /**
         * source is open so each data subclass can redeclare it in its own constructor, which is
         * where Parcelize reads the properties it writes.
         */
        sealed class TrolleyChangeSuccess(open val source: String?) : TrolleyUpdateSuccess() {

            @Parcelize
            data class TrolleyItemUpdateSuccess(val updateTrolleyAddedItem: UpdateTrolleyAddedItem,
                                                val imageUrl: String?,
                                                override val source: String?,
                                                val totalTrolleyPrice: Double,
                                                val totalSavings: Double) : TrolleyChangeSuccess(source)

            @Parcelize
            data class TrolleyItemDeleteSuccess(val deletedItem: UpdateTrolleyAddedItem,
                                                val imageUrl: String?,
                                                override val source: String?,
                                                val totalTrolleyPrice: Double,
                                                val totalSavings: Double) : TrolleyChangeSuccess(source)
        }
    }

    /**
     * The failing product is always identified by id and reason, while sourceId and message may be
     * null.
     */
    @Parcelize
    data class TrolleyUpdateError(val sourceId: String?, val productId: Long, val message: String?, val errorCode: UnavailableReason) : TrolleyUpdateState()
}

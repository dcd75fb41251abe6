/*
 * Holds the outcome of changing a customer's collectables opt status as an error or a success
 * payload; both default to null, so callers check which one is set.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import app.consent.OptStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCollectablesOptStatus(

    val error: UpdateStatusError? = null,
    val success: UpdateStatusSuccess? = null

): Parcelable {

    /**
     * Reports the new opt status together with a quantity and name, and its message may be null.
     */
    @Parcelize
    data class UpdateStatusSuccess (
        val customerOptStatus: OptStatus,
        val qty: Int,
        val collectableName: String,
        val message: String?
    ) : Parcelable

    @Parcelize
    data class UpdateStatusError(val message: String) : Parcelable

}

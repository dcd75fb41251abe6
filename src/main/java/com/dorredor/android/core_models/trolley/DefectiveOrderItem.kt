/*
 * Describes an order item that failed validation, with its restriction type, error message,
 * quantity limit and display titles.
 */
package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.trolley.ItemRestrictionType

@Parcelize
data class DefectiveOrderItem(
    val productId: Long,
    val qty: Int,
    val orderItemId: String?,
    val syncAction: Int?,
    val validStatus: Boolean,
    val validationCode: ItemRestrictionType,
    val validationErrMsg: String?,
    val maxQtyLimit: Int?,
    val title: String?,
    val subTitle: String?
) : Parcelable {
    /**
     * Returns a copy that differs only in validationCode, leaving this instance unchanged.
     */
    fun withValidationCode(validationCode: ItemRestrictionType): DefectiveOrderItem {
        return copy(validationCode = validationCode)
    }
}

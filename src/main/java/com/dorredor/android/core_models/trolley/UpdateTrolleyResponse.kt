/*
 * Carries a trolley update's outcome: added items, failed items, total price and total saving.
 */
package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Items are split by outcome, so one response can hold both successes and failures.
 */
@Parcelize
data class UpdateTrolleyResponse(
    @SerializedName("addedItems")
    val addedItems: List<UpdateTrolleyAddedItem>,
    @SerializedName("failedItems")
    val failedItems: List<UpdateTrolleyFailedItem>,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("totalSaving")
    val totalSaving: Double
): Parcelable

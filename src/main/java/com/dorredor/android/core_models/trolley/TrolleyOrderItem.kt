package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A trolley order item: quantity, product and item totals.
 */
@Parcelize
data class TrolleyOrderItem (
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("trolleyItemId")
    val trolleyItemId: String,
    @SerializedName("product")
    val product: TrolleyItemProduct,
    @SerializedName("itemTotal")
    val itemTotal: Double,
    @SerializedName("itemSaving")
    val itemSaving: Double?
): Parcelable

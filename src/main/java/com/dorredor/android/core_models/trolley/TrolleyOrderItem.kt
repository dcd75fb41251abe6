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
    @JvmField
    val qty: Int,
    @SerializedName("trolleyItemId")
    @JvmField
    val trolleyItemId: String,
    @SerializedName("product")
    @JvmField
    val product: TrolleyItemProduct,
    @SerializedName("itemTotal")
    @JvmField
    val itemTotal: Double,
    @SerializedName("itemSaving")
    @JvmField
    val itemSaving: Double?
): Parcelable

package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An item that was added to or updated in the trolley.
 */
@Parcelize
data class UpdateTrolleyAddedItem (
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("trolleyItemId")
    val trolleyItemId: String,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("unitPrice")
    val unitPrice: Double?,
    @SerializedName("itemTotal")
    val itemTotal: Double,
    @SerializedName("itemSaving")
    val itemSaving: Double?,
): Parcelable

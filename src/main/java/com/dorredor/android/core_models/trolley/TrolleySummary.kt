/*
 * Lists each trolley line by product id, trolley item id and quantity, read from JSON by Gson and
 * Parcelable.
 */
package com.dorredor.android.core_models.trolley

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class TrolleySummary (
    @SerializedName("items")
    val items: List<TrolleyItemSummary>
): Parcelable {

    @Parcelize
    data class TrolleyItemSummary(
        @SerializedName("productId")
        val productId: Long,
        @SerializedName("trolleyItemId")
        val trolleyItemId: String,
        @SerializedName("quantity")
        val quantity: Int,
    ): Parcelable
}

package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.TrolleyItemPricing
import com.dorredor.android.core_models.product.ImageUri
import com.dorredor.android.core_models.product.PurchaseLimits
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrolleyItemProduct (
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("imageUris")
    val imageUris: List<ImageUri>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("purchaseLimits")
    val purchaseLimits: PurchaseLimits?,
    @SerializedName("freeGift")
    val isFreeGift: Boolean?,
    @SerializedName("freeGiftDisplay")
    val freeGiftDisplay: Boolean?,
    @SerializedName("restrictions")
    val restrictions: List<String>,
    @SerializedName("pricing")
    val pricing: TrolleyItemPricing?
): Parcelable

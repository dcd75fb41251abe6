/*
 * Holds one trolley item's product data as read from JSON by Gson, with each field bound to its
 * JSON key by @SerializedName and made Parcelable by @Parcelize so it can pass between Android
 * components.
 */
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
    @JvmField
    val productId: Long,
    @SerializedName("name")
    @JvmField
    val name: String,
    @SerializedName("brand")
    @JvmField
    val brand: String,
    @SerializedName("size")
    @JvmField
    val size: String,
    @SerializedName("imageUris")
    @JvmField
    val imageUris: List<ImageUri>?,
    @SerializedName("description")
    @JvmField
    val description: String?,
    @SerializedName("purchaseLimits")
    @JvmField
    val purchaseLimits: PurchaseLimits?,
    @SerializedName("freeGift")
    val isFreeGift: Boolean?,
    @SerializedName("freeGiftDisplay")
    val freeGiftDisplay: Boolean?,
    @SerializedName("restrictions")
    @JvmField
    val restrictions: List<String>,
    @SerializedName("pricing")
    @JvmField
    val pricing: TrolleyItemPricing?
): Parcelable

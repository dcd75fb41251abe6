package com.dorredor.android.core_models.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @property promotionalLimit The promotional purchase limit of the product. Nullable.
 * @property retailLimit The retail purchase limit of the product. Nullable.
 * @property allowedQty The allowed quantity of the product.
 */
@Serializable
@Parcelize // Make Parcelable
data class ListProductPurchaseLimits(
    val promotionalLimit: Int? = null,
    val retailLimit: Int? = null,
    val allowedQty: Int
): Parcelable

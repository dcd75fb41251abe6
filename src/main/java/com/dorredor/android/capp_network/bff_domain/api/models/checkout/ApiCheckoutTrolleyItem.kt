package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import com.dorredor.android.core_models.product.ImageUri
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only pricing has a default: a missing key decodes as null, while any other absent key fails
 * deserialization.
 */
@Parcelize
@Serializable
data class ApiCheckoutTrolleyItem(
    val brand: String,
    val excludedFromSubstitution: Boolean,
    val imageUris: List<ImageUri>,
    val itemId: String,
    val itemTotal: Double,
    val name: String,
    val pricing: ApiTrolleyItemPricing? = null,
    val productId: Int,
    val qty: Int,
    val restrictions: List<String>,
    val size: String,
) : Parcelable

/*
 * Models one trolley line with product details, quantity, total and optional pricing, listed by
 * ApiCheckoutReserveTrolley.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import com.dorredor.android.core_models.product.ImageUri
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ApiCheckoutTrolleyItem(
    @JvmField
    val brand: String,
    val excludedFromSubstitution: Boolean,
    @JvmField
    val imageUris: List<ImageUri>,
    val itemId: String,
    val itemTotal: Double,
    @JvmField
    val name: String,
    @JvmField
    val pricing: ApiTrolleyItemPricing? = null,
    @JvmField
    val productId: Int,
    val qty: Int,
    val restrictions: List<String>,
    val size: String,
) : Parcelable

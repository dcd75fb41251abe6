/*
 * Holds one product named in a checkout error, with its ordered and recommended quantities, built
 * from serialized data and passed between Android components as a Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import com.dorredor.android.core_models.product.ImageUri
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only size and message may be absent when decoding, since they default to null.
 */
@Parcelize
@Serializable
data class ApiCheckoutErrorProduct(
    val id: Long,
    val itemId: String,
    val qty: Int,
    @JvmField
    val brand: String,
    @JvmField
    val name: String,
    @JvmField
    val size: String? = null,
    @JvmField
    val imageUris: List<ImageUri>,
    val recommendedQty: Int,
    val message: String? = null,
) : Parcelable

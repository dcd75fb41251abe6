package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// Parcel and JSON handling are generated from the constructor properties.
@SuppressLint("ParcelCreator")
@Serializable
@Parcelize
data class LegacyListItemSyncProductModel(
    val id: Long,
    val brand: String,
    val name: String,
    val size: String,
    val locations: List<LegacyListItemSyncProductLocation>,
    val purchaseLimits: LegacyListItemSyncPurchaseLimits? = null,
    val description: String? = null,
    val imageUris: List<ListItemSyncImageUri>? = null,
    val pricing: LegacyListItemSyncPricing? = null,
    val availability: String? = null,
    val restrictions: List<String>? = null
) : Parcelable

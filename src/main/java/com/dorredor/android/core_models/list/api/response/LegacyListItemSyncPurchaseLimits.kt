package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// Parcel and JSON handling are generated from the constructor properties.
@SuppressLint("ParcelCreator")
@Serializable
@Parcelize
data class LegacyListItemSyncPurchaseLimits(
    val promotionalLimit: Int? = null,
    val retailLimit: Int? = null,
    val allowedQty: Int
) : Parcelable

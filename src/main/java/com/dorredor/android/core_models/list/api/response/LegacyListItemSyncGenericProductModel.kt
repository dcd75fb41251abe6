/*
 * Names a generic product and lists its locations; @Parcelize generates the CREATOR, so the lint
 * warning about a missing one is suppressed.
 */
package com.dorredor.android.core_models.list.api.response

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("ParcelCreator")
@Parcelize
data class LegacyListItemSyncGenericProductModel(
    val name: String,
    val locations: List<LegacyListItemSyncProductLocation>
) : Parcelable

/*
 * Carries a list's id, name and type; serializable with kotlinx.serialization and parcelable for
 * Android bundles.
 */
package com.dorredor.android.core_models.list.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LegacyListApiResponseModel(
    val listId: String,
    val name: String,
    val type: String,
) : Parcelable

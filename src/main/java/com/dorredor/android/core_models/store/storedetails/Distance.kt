/*
 * Distance value usable with both kotlinx serialization and Parcelable, holding a nullable
 * measurement, description and unit.
 */
package com.dorredor.android.core_models.store.storedetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Distance(
    val measurement: Double?,
    val description: String?,
    val uom: String?
) : Parcelable

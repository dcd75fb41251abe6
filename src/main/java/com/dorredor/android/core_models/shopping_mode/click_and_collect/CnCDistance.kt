/*
 * Holds a distance as an optional description, numeric measurement and unit string, each
 * defaulting to null, and can be both parcelled and serialized.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@SuppressLint("ParcelCreator")
@Parcelize
@Serializable
data class CnCDistance(
    val description: String? = null,
    @JvmField val measurement: Double? = null,
    val uom: String? = null
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(measurement: Double?, description: String?, uom: String?) : this(description, measurement, uom)
}

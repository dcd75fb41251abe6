/*
 * Holds an optional distance to a store, as a text description, a number and its unit, and can
 * travel as JSON or as a Parcelable.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding JSON that lacks any key still succeeds.
 */
@Serializable
@SuppressLint("ParcelCreator")
@Parcelize
data class CnCFulfillmentStoreDistance(
    val description: String? = null,
    val measurement: Double? = null,
    val uom: String? = null
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(measurement: Double?, description: String?, uom: String?) : this(description, measurement, uom)
}

package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @property nutrients              List of Nutrients
 * @property disclaimer             disclaimer which needs to be shown
 * @property subtitle               subtitle of this breakdown
 * @property title                  title of this breakdown
 *
 * Breakdown model
 * */
@Serializable
@Parcelize
@SuppressLint("ParcelCreator")
data class Breakdown(
    @JvmField
    val nutrients: List<Nutrient>? = null,
    val disclaimer: String? = null,
    val subtitle: String,
    val title: String
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(disclaimer: String?, subtitle: String, title: String, nutrients: List<Nutrient>?) :
        this(nutrients, disclaimer, subtitle, title)
}

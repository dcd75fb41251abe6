package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @property description            description associated with additional info
 * @property title                  title of this additional info
 *
 * AdditionalInfo model
 * */
@Serializable
@Parcelize
@SuppressLint("ParcelCreator")
data class AdditionalInfo(
    val description: String,
    val title: String
) : Parcelable {
    /** The row's name, as the nutrition table shows it. */
    val name: String
        get() = title

    /** The row's value, as the nutrition table shows it. */
    val value: String
        get() = description
}

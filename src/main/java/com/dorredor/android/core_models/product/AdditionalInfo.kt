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
) : Parcelable

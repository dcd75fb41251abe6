package com.dorredor.android.core_models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @property fullPath            url of full type
 * @property thumbPath           url of thumbnail type
 * @property zoomPath            url of zoom type
 *
 * AdditionalImage model
 * */
@Serializable
@Parcelize
data class AdditionalImage(
    val fullPath: String?,
    val thumbPath: String?,
    val zoomPath: String?
) : Parcelable

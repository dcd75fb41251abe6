/*
 * An image reference that can be both serialized to JSON and parcelled; type and uri are required,
 * and altText defaults to null.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@SuppressLint("ParcelCreator")
data class ImageUri(
    @SerialName("altText") val altText: String? = null,
    @SerialName("type") val type: String,
    @JvmField
    @SerialName("uri") val uri: String
) : Parcelable {
    // Java readers use both the field and the getter.
    fun getUri(): String = uri

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun copyWithUri(imageUri: ImageUri, uri: String): ImageUri = imageUri.copy(uri = uri)
    }
}

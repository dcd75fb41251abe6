/*
 * Describes a product image by optional alt text, a type and a uri, serialized with kotlinx and
 * parcelled by hand through a shared creator.
 */
package com.dorredor.android.core_models.list

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.consent.ModelParcelCreator

@Serializable
@SuppressLint("ParcelCreator")
data class ListProductImageUri(
    val altText: String? = null,
    @JvmField
    val type: String,
    val uri: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel reads are positional, so the creator must read these strings back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(altText)
        parcel.writeString(type)
        parcel.writeString(uri)
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(17) as Parcelable.Creator<ListProductImageUri>
    }
}

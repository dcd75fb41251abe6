package com.dorredor.android.capp_network.bff_domain.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class ContentFragmentResponse(
    val title: String?,
    val imageUrl: String?,
    @JvmField
    val description: DescriptionResponse?,
    val content: String?,
    val contentLink: String?
) {
    /**
     * Also Parcelable, so a description can be passed in a Bundle or Intent.
     */
    @Parcelize
    @Serializable
    data class DescriptionResponse(val html: String?, val plainText: String?): Parcelable
}

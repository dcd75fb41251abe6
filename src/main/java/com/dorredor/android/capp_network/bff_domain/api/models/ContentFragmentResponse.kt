/*
 * Serializable content fragment with all-nullable fields, exposed to Java as plain fields through
 * JvmField; description decodes into the nested type.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class ContentFragmentResponse(
    @JvmField
    val title: String?,
    @JvmField
    val imageUrl: String?,
    @JvmField
    val description: DescriptionResponse?,
    @JvmField
    val content: String?,
    @JvmField
    val contentLink: String?
) {
    /**
     * Also Parcelable, so it can be put into an Android Bundle.
     */
    @Parcelize
    @Serializable
    data class DescriptionResponse(val html: String?, val plainText: String?): Parcelable
}

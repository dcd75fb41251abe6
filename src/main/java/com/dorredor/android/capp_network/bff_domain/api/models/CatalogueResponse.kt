/*
 * Serializable catalogue listing: a response that wraps a list of Item records describing sales
 * and catalogues. Dates and timestamps stay plain strings and are not parsed here.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CatalogueResponse(
    @JvmField
    val items: List<Item>
) {
    @Serializable
    data class Item(
        @JvmField
        val catalogueLink: String?,
        @JvmField
        val dateDisplay: String?,
        val description: String?,
        @JvmField
        val displayName: String?,
        val endDate: String?,
        val publishDate: String?,
        @JvmField
        val saleId: String?,
        @JvmField
        val saleName: String?,
        @JvmField
        val startDate: String?,
        val updateTimeStamp: String?,
        @JvmField
        val featureImage: String?,
        @JvmField
        val type: String?
    )
}

package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CatalogueResponse(
    val items: List<Item>
) {
    /**
     * Each field accepts JSON null, but without defaults an absent key fails decoding under
     * default Json settings.
     */
    @Serializable
    data class Item(
        val catalogueLink: String?,
        val dateDisplay: String?,
        val description: String?,
        val displayName: String?,
        val endDate: String?,
        val publishDate: String?,
        val saleId: String?,
        val saleName: String?,
        val startDate: String?,
        val updateTimeStamp: String?,
        val featureImage: String?,
        val type: String?
    )
}

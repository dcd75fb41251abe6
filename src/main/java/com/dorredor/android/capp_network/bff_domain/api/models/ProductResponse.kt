package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ProductResponse(
    val additionalInfo: List<AdditionalInfoResponse>?,
    val brand: String,
    val countryOfOrigin: String?,
    @SerialName("coo")
    val newCountryOfOrigin: CountryOfOriginResponse?,
    val description: String?,
    val internalShortDescription: String?,
    val longDescription: String?,
    val id: Long,
    val imageUris: List<ImageUriResponse>?,
    val lastUpdated: String?,
    val lifestyle: String?,
    val liquorAgeRestrictionFlag: Boolean?,
    val locations: List<LocationResponse>,
    val name: String,
    val nutrition: NutritionResponse?,
    val purchaseLimits: PurchaseLimitsResponse?,
    val pricing: PricingResponse?,
    val size: String,
    val tobaccoAgeRestrictionFlag: Boolean?,
    val nearByStores: List<NearByStoreResponse>?,
    val availability: String?,
    @SerialName("liquorContentDisclaimer")
    val liquorContentFragmentResponse: ContentFragmentResponse?,
    @SerialName("tobaccoContentDisclaimer")
    val tobaccoContentFragmentResponse: ContentFragmentResponse?,
    val restrictions: List<String>?,
    val disclaimers: List<String>?,
    val additionalImages: List<AdditionalImageResponse>?,
) {

    @Serializable
    public data class LocationResponse(
        val aisle: String?,
        val aisleSide: String?,
        val description: String,
        val facing: Int?,
        val order: Double,
        val shelf: Int?,
    )

    @Serializable
    public data class NearByStoreResponse(
        val address: String?,
        val distance: Double?,
        val latitude: Double?,
        val longitude: Double?,
        val name: String?,
        val postcode: String?,
        val state: String?,
        val storeId: Int?,
        val suburb: String?,
    )

    /**
     * Serving values stay strings as received and are never parsed as numbers.
     */
    @Serializable
    public data class NutritionResponse(
        val breakdown: List<BreakdownResponse>?,
        val servingSize: String,
        val servingsPerPackage: String,
        val title: String,
    ) {
        @Serializable
        public data class BreakdownResponse(
            val nutrients: List<NutrientResponse>?,
            val disclaimer: String?,
            val subtitle: String,
            val title: String,
        ) {
            @Serializable
            public data class NutrientResponse(
                val nutrient: String,
                val value: String,
            )
        }
    }

    /**
     * allowedQty is always required, while the other two limits may be null.
     */
    @Serializable
    public data class PurchaseLimitsResponse(
        val promotionalLimit: Int?,
        val retailLimit: Int?,
        val allowedQty: Int,
    )
}

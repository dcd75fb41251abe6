/*
 * Describes the product payload so kotlinx.serialization can decode it into ProductResponse and
 * its nested types for shelf locations, nearby stores, nutrition and purchase limits. Decoding
 * fills the outer class and then each nested class it holds. None of these types hold logic or
 * shared state. Every property carries @JvmField, so Java callers read public fields instead of
 * getters.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ProductResponse(
    @JvmField
    val additionalInfo: List<AdditionalInfoResponse>?,
    @JvmField
    val brand: String,
    @JvmField
    val countryOfOrigin: String?,
    @SerialName("coo")
    @JvmField
    val newCountryOfOrigin: CountryOfOriginResponse?,
    @JvmField
    val description: String?,
    @JvmField
    val internalShortDescription: String?,
    @JvmField
    val longDescription: String?,
    @JvmField
    val id: Long,
    @JvmField
    val imageUris: List<ImageUriResponse>?,
    @JvmField
    val lastUpdated: String?,
    @JvmField
    val lifestyle: String?,
    @JvmField
    val liquorAgeRestrictionFlag: Boolean?,
    @JvmField
    val locations: List<LocationResponse>,
    @JvmField
    val name: String,
    @JvmField
    val nutrition: NutritionResponse?,
    @JvmField
    val purchaseLimits: PurchaseLimitsResponse?,
    @JvmField
    val pricing: PricingResponse?,
    @JvmField
    val size: String,
    @JvmField
    val tobaccoAgeRestrictionFlag: Boolean?,
    @JvmField
    val nearByStores: List<NearByStoreResponse>?,
    @JvmField
    val availability: String?,
    @SerialName("liquorContentDisclaimer")
    @JvmField
    val liquorContentFragmentResponse: ContentFragmentResponse?,
    @SerialName("tobaccoContentDisclaimer")
    @JvmField
    val tobaccoContentFragmentResponse: ContentFragmentResponse?,
    @JvmField
    val restrictions: List<String>?,
    @JvmField
    val disclaimers: List<String>?,
    @JvmField
    val additionalImages: List<AdditionalImageResponse>?,
) {

    // One shelf placement: description and order are required, while aisle, aisleSide, facing and
    // shelf may be null.
    @Serializable
    public data class LocationResponse(
        @JvmField
        val aisle: String?,
        @JvmField
        val aisleSide: String?,
        @JvmField
        val description: String,
        @JvmField
        val facing: Int?,
        @JvmField
        val order: Double,
        @JvmField
        val shelf: Int?,
    )

    // Every field is nullable, so a store entry may carry only part of its address, coordinates or
    // id.
    @Serializable
    public data class NearByStoreResponse(
        @JvmField
        val address: String?,
        @JvmField
        val distance: Double?,
        @JvmField
        val latitude: Double?,
        @JvmField
        val longitude: Double?,
        @JvmField
        val name: String?,
        @JvmField
        val postcode: String?,
        @JvmField
        val state: String?,
        @JvmField
        val storeId: Int?,
        @JvmField
        val suburb: String?,
    )

    // servingSize and servingsPerPackage are strings, so they keep the text form the payload
    // sends.
    @Serializable
    public data class NutritionResponse(
        @JvmField
        val breakdown: List<BreakdownResponse>?,
        @JvmField
        val servingSize: String,
        @JvmField
        val servingsPerPackage: String,
        @JvmField
        val title: String,
    ) {
        /**
         * Groups nutrients under a title and subtitle; nutrients may be null rather than an empty
         * list.
         */
        @Serializable
        public data class BreakdownResponse(
            @JvmField
            val nutrients: List<NutrientResponse>?,
            @JvmField
            val disclaimer: String?,
            @JvmField
            val subtitle: String,
            @JvmField
            val title: String,
        ) {
            /**
             * Both the nutrient name and its value are plain strings, so values are not parsed
             * into numbers here.
             */
            @Serializable
            public data class NutrientResponse(
                @JvmField
                val nutrient: String,
                @JvmField
                val value: String,
            )
        }
    }

    // allowedQty is required, while promotionalLimit and retailLimit may be null.
    @Serializable
    public data class PurchaseLimitsResponse(
        @JvmField
        val promotionalLimit: Int?,
        @JvmField
        val retailLimit: Int?,
        @JvmField
        val allowedQty: Int,
    )
}

/*
 * Models one offer read from JSON through Gson, which maps each key to a property. Some properties
 * use different names: id becomes offerId, offerType becomes type, fuelDocket becomes
 * fuelDocketDetail and secondaryOffer becomes offerSecondary.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle absent values for the nullable properties: propositionId, status, type,
 * fuelDocketDetail, secondaryCallToAction and offerSecondary. Images and both calls to action are
 * nested DTOs.
 */
data class OfferDto(
    @SerializedName("id")
    val offerId: String,
    @SerializedName("propositionId")
    val propositionId: String?,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("status")
    val status: String?,
    @SerializedName("offerType")
    val type: String?,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("longDescription")
    val longDescription: String,
    @SerializedName("images")
    val images: OfferImageDto,
    @SerializedName("fuelDocket")
    val fuelDocketDetail: FuelDocketDto?,
    @SerializedName("terms")
    val terms: String,
    @SerializedName("primaryCallToAction")
    val primaryCallToAction: CallToActionDto,
    @SerializedName("secondaryCallToAction")
    val secondaryCallToAction: CallToActionDto?,
    @SerializedName("secondaryOffer")
    val offerSecondary: OfferSecondaryDto?
)

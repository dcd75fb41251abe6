/*
 * Gson model of one offer that maps the JSON key "id" to offerId and nests its images as an
 * OfferImageDto; propositionId is the only nullable field.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

/**
 * startDate and endDate are kept as raw strings, and no date parsing happens here.
 */
data class OfferSecondaryDto(
    @SerializedName("id") val offerId: String,
    @SerializedName("propositionId") val propositionId: String?,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("title") val title: String,
    @SerializedName("shortDescription") val shortDescription: String,
    @SerializedName("longDescription") val longDescription: String,
    @SerializedName("terms") val terms: String,
    @SerializedName("images") val images: OfferImageDto,
)

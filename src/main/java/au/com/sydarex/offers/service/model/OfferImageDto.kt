/*
 * Gson model of an offer's three images, where only the roundel image may be absent.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class OfferImageDto(
    @SerializedName("backgroundImage") val backgroundImage: ImageDto,
    @SerializedName("roundelImage") val roundelImage: ImageDto?,
    @SerializedName("partnerImage") val partnerImage: ImageDto,
)

package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * Start and end dates stay raw strings; propositionId is the only nullable field, and images is
 * one OfferImageDto.
 */
data class OfferSecondaryDto(
    @c_2("id") val offerId: String,
    @c_2("propositionId") val propositionId: String?,
    @c_2("startDate") val startDate: String,
    @c_2("endDate") val endDate: String,
    @c_2("title") val title: String,
    @c_2("shortDescription") val shortDescription: String,
    @c_2("longDescription") val longDescription: String,
    @c_2("terms") val terms: String,
    @c_2("images") val images: OfferImageDto,
)

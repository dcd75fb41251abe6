package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * Only roundelImage may be null; the background and partner images are always non-null here.
 */
data class OfferImageDto(
    @c_2("backgroundImage") val backgroundImage: ImageDto,
    @c_2("roundelImage") val roundelImage: ImageDto?,
    @c_2("partnerImage") val partnerImage: ImageDto,
)

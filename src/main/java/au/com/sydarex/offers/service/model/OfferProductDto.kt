package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * The c_2 key "id" is held as productId, and image is the only nullable field.
 */
data class OfferProductDto(

    @c_2("id")
    val productId: String,

    @c_2("title")
    val title: String,

    @c_2("docketTitle")
    val docketTitle: String,

    @c_2("subTitle")
    val subTitle: String,

    @c_2("description")
    val description: String,

    @c_2("image")
    val image: ImageDto?,

    @c_2("terms")
    val terms: String,
)

package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName key "id" is held as productId, and image is the only nullable field.
 */
data class OfferProductDto(

    @SerializedName("id")
    val productId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("docketTitle")
    val docketTitle: String,

    @SerializedName("subTitle")
    val subTitle: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("image")
    val image: ImageDto?,

    @SerializedName("terms")
    val terms: String,
)

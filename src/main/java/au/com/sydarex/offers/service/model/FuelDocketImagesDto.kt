/*
 * Groups three non-null ImageDto values for the points roundel, the cents roundel and the or
 * image.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class FuelDocketImagesDto(
    @SerializedName("pointsRoundelImage")
    val pointsRoundelImage: ImageDto,
    @SerializedName("centsRoundelImage")
    val centsRoundelImage: ImageDto,
    @SerializedName("orImage")
    val orImage: ImageDto
)

/*
 * Holds an image URL with its accessibility label, mapped from JSON by Gson.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String
)

/*
 * Builds the JSON body that asks to hide one offer, identified by its id.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class HideOfferRequestDto(
    @SerializedName("offerId")
    val offerId: String
) {
    /**
     * This is the string "true", not a boolean, and it sits outside the constructor, so equals,
     * copy and toString ignore it.
     */
    @SerializedName("hide")
    val hide = "true"
}

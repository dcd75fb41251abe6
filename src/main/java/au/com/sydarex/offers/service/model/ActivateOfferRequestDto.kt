/*
 * Holds the offer and proposition IDs, mapped by Gson to the capitalized JSON keys OfferId and
 * PropositionId.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class ActivateOfferRequestDto(
    @SerializedName("OfferId")
    val offerId: String,
    @SerializedName("PropositionId")
    val propositionId: String
)

/*
 * Wraps the activation result, which Gson reads from the JSON Activation object.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class ActivateOfferResultWrapperDto(
    @SerializedName("Activation")
    val activation: ActivateOfferResultsDto
)

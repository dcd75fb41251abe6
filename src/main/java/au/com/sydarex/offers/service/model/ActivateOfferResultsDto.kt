/*
 * Exposes the JSON flag ActivationRequestDelayed as the Kotlin property isDelayed.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class ActivateOfferResultsDto(
    @SerializedName("ActivationRequestDelayed")
    val isDelayed: Boolean
)

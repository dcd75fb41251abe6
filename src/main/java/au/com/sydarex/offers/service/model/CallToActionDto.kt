/*
 * Holds type and label strings, plus a url that is declared nullable.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class CallToActionDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("url")
    val url: String?
)

/*
 * Holds one disclaimer string and a list of note strings, both mapped by Gson.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class FooterDto(
    @SerializedName("disclaimer")
    val disclaimer: String,
    @SerializedName("notes")
    val notes: List<String>
)

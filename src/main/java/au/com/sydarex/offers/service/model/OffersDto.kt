/*
 * Gson model of the offers response, which holds a list of CategoryDto entries.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class OffersDto(
    @SerializedName("categories") val categories: List<CategoryDto>,
)

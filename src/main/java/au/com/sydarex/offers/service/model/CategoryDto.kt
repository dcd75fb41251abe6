/*
 * Groups a list of OfferDto under an id and name; totalCount and newCount are taken straight from
 * the JSON and are not checked against the list size.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("newCount")
    val newCount: Int,
    @SerializedName("offers")
    val offers: List<OfferDto>
)

/*
 * Describes fuel preference content mapped to and from JSON by Gson, pairing a cents option and a
 * points option with title, summary, description, copy and footer.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class FuelPreferenceDto(
    @SerializedName("cents")
    val cents: FuelOptionDto,
    @SerializedName("points")
    val points: FuelOptionDto,
    @SerializedName("title")
    val title: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("copy")
    val copy: CopyDto,
    @SerializedName("footer")
    val footer: FooterDto
)

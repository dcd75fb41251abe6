/*
 * Holds the title, description and button text of one notification, mapped from JSON by Gson.
 */
package au.com.sydarex.offers.service.model

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("button")
    val button: String
)

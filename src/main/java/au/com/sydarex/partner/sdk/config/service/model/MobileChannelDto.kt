/*
 * Gson model for the mobile channel block, reading the upper-case channelID key into channelId.
 */
package au.com.sydarex.partner.sdk.config.service.model

import com.google.gson.annotations.SerializedName

data class MobileChannelDto(
    @SerializedName("minSupportedVersion")
    val minSupportedVersion: String,
    @SerializedName("channelID")
    val channelId: String
)

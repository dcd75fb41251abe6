package au.com.sydarex.partner.sdk.config.service.model

import serialization.JsonName

/**
 * JSON uses "channelID" with uppercase ID; the Kotlin property is channelId.
 */
data class MobileChannelDto(
    @JsonName("minSupportedVersion")
    val minSupportedVersion: String,
    @JsonName("channelID")
    val channelId: String
)

/*
 * Domain form of partner settings, with the mobile channel's minimum version and channel ID
 * flattened into top-level fields.
 */
package au.com.sydarex.partner.sdk.config.repository.model

data class PartnerConfig(
    internal val env: String,
    internal val brandId: String,
    internal val partnerId: String,
    internal val allowedLicenseeIds: List<String>,
    internal val minSupportedChannelVersion: String,
    internal val channelId: String,
)

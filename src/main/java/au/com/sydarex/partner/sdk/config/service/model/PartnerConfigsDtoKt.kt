/*
 * Converts the response model into the domain PartnerConfig.
 */
package au.com.sydarex.partner.sdk.config.service.model

import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig

/**
 * Copies top-level fields unchanged, passes on the same licensee list instance, and lifts the
 * mobile channel's two values into flat fields.
 */
fun PartnerConfigDto.toPartnerConfig(): PartnerConfig =
    PartnerConfig(
        env = env,
        brandId = brandId,
        partnerId = partnerId,
        allowedLicenseeIds = allowedLicenseeIds,
        minSupportedChannelVersion = mobile.minSupportedVersion,
        channelId = mobile.channelId,
    )

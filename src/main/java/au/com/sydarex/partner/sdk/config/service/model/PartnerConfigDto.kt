package au.com.sydarex.partner.sdk.config.service.model

import serialization.JsonName

data class PartnerConfigDto(
    @JsonName("env")
    val env: String,
    @JsonName("brandID")
    val brandId: String,
    @JsonName("partnerID")
    val partnerId: String,
    @JsonName("allowedLicenseeIDS")
    val allowedLicenseeIds: List<String>,
    @JsonName("mobile")
    val mobile: MobileChannelDto,
)

/*
 * Gson model of the partner configuration response; SerializedName maps the upper-case ID keys,
 * and only the mobile channel block is read.
 */
package au.com.sydarex.partner.sdk.config.service.model

import com.google.gson.annotations.SerializedName

data class PartnerConfigDto(
    @SerializedName("env")
    val env: String,
    @SerializedName("brandID")
    val brandId: String,
    @SerializedName("partnerID")
    val partnerId: String,
    @SerializedName("allowedLicenseeIDS")
    val allowedLicenseeIds: List<String>,
    @SerializedName("mobile")
    val mobile: MobileChannelDto,
)

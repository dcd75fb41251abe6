/*
 * Sample dev partner configuration JSON, and a successful NetworkResult that carries it as its
 * body.
 */
package au.com.sydarex.partner.sdk.config.service.mock

import au.com.sydarex.networking.model.NetworkResult

/**
 * Keys match the SerializedName names in PartnerConfigDto; that class has no field for the web
 * block, so Gson skips it and only mobile reaches PartnerConfig.
 */
val partnerConfigMock = """{
    "env":"dev",
    "brandID":"acme-grocery",
    "partnerID":"partner-acme-app-dev",
    "allowedLicenseeIDS":[
        "acme-bottle-shop",
        "acme-fuel",
        "acme-grocery",
        "acme-finance"
    ],
    "mobile":{
        "minSupportedVersion":"1",
        "channelID":"mobile-partner-sdk"
    },
    "web":{
        "minSupportedVersion":"1",
        "channelID":"web-partner-sdk"
    }
}"""
val partnerConfigMockResponse = NetworkResult.Success(partnerConfigMock)

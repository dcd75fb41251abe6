package com.dorredor.android.core_auth_legacy.authhandlers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorredor.android.core_auth_legacy.authhandlers.ColesAuthHandler.getCcpProfileId.CcpPayload")
internal data class CcpPayload(
    @SerialName("https://ccp/profileId") val ccpProfileId: String?,
    val sub: String?,
)

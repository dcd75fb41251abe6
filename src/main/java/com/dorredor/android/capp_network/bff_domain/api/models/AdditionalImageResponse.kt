/*
 * Groups the full, thumb and zoom variants of an extra image; any of them may be null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalImageResponse(
    @JvmField
    val full: AdditionalImageInfoResponse?,
    @JvmField
    val thumb: AdditionalImageInfoResponse?,
    @JvmField
    val zoom: AdditionalImageInfoResponse?
)

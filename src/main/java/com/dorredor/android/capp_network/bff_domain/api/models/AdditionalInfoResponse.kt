/*
 * Serializable title and description pair; both strings are required, so decoding fails if either
 * is absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInfoResponse(val description: String, val title: String)

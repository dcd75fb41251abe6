/*
 * Serializable response wrapping a required list of SyvaNixResultResponse entries.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SyvaNixResponse(val results: List<SyvaNixResultResponse>)

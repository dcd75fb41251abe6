/*
 * Wraps the list of store statuses decoded from one serialized response.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoresStatusesResponse(
    val stores: List<StoreStatusResponse>,
)

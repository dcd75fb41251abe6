/*
 * Pairs a store id with an integer status, either of which may be null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreStatusResponse(
    val storeId: String?,
    val status: Int?
)

/*
 * Serializable data holder for a collectable item; every field except message is non-null and has
 * no default.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CollectableItemResponse(
    val customerOptStatus: String,
    val collectableName: String,
    val customerSegmentId: String,
    val qty: Int,
    val collectablesOrderMOV: Long,
    val message: String?
)

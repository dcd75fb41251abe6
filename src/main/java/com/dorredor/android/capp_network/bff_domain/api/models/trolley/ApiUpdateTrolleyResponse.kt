/*
 * Serializable trolley update result: added and failed item lists, Double price and saving totals,
 * an all-failed flag, and nullable extra info.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.Serializable

@Serializable
data class ApiUpdateTrolleyResponse(
    val addedItems: List<ApiUpdateTrolleyAddedItem>,
    val failedItems: List<ApiUpdateTrolleyFailedItem>,
    val totalPrice: Double,
    val totalSaving: Double,
    val allItemFailed: Boolean,
    val additionalInfo: String?
)

/*
 * Serializable request body carrying the item lines for a trolley update.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.Serializable

@Serializable
data class ApiUpdateTrolleyRequest(val items: List<ApiUpdateTrolleyRequestItem>)

/*
 * Serializable reply to deleting an address, carrying only a colWebStoreId string.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddressDeletionResponse(
    val colWebStoreId: String,
) {
    companion object;
}

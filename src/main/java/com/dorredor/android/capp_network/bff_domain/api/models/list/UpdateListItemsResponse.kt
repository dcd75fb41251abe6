package com.dorredor.android.capp_network.bff_domain.api.models.list

import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse
import kotlinx.serialization.Serializable

/**
 * The answer to an update of a list's items: the list as it stands afterwards.
 */
@Serializable
data class UpdateListItemsResponse(
    val list: ListSyncResponse
)

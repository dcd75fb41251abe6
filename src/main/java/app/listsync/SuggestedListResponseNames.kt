/*
 * Renames fields of the suggested-list and search responses to the names the list code reads.
 */
package app.listsync

import com.dorredor.android.capp_network.bff_domain.api.models.SuggestedListItemsResponse
import com.dorredor.android.capp_network.bff_domain.api.models.TrimmedSearchResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.SuggestedListsResponse.SuggestedListResponse
import com.dorredor.android.capp_network.bff_domain.api.models.list.SuggestedListsResponse

val SuggestedListsResponse.lists get() = suggestedLists
val SuggestedListResponse.id get() = listId
val SuggestedListResponse.name get() = title
/**
 * createdAt and updatedAt read the start and end dates, not creation or update times.
 */
val SuggestedListResponse.createdAt get() = startDate
val SuggestedListResponse.updatedAt get() = endDate

val SuggestedListItemsResponse.id get() = listId
val SuggestedListItemsResponse.name get() = title
/**
 * imagePattern reads the disclaimer field.
 */
val SuggestedListItemsResponse.imagePattern get() = disclaimer
val SuggestedListItemsResponse.createdAt get() = startDate
val SuggestedListItemsResponse.updatedAt get() = endDate
val TrimmedSearchResponse.items get() = results

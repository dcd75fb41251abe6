/*
 * Serializable request body carrying only the name for a list.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.Serializable

@Serializable
class CreateListRequest(val listName: String)

/*
 * Search suggestions response that carries localities; the list defaults to null, so a payload
 * without that field still decodes.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import com.dorredor.android.capp_network.bff_domain.api.models.store.LocalityResponse
import kotlinx.serialization.Serializable

@Serializable
data class CnCSearchSuggestionsResponse(val localities: List<LocalityResponse>? = null)

/*
 * Holds the required list of checkout days decoded for slot selection.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayResponse
import kotlinx.serialization.Serializable

@Serializable
data class SlotsSelectionResponse(
    @JvmField
    val days: List<CheckoutDayResponse>,
)

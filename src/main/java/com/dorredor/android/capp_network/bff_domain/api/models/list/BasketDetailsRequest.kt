/*
 * Serializable request body listing basket products by id, with each one's quantity and checked
 * state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.Serializable

@Serializable
data class BasketDetailsRequest(
    val items: List<BasketItem>,
) {
    @Serializable
    data class BasketItem(
        val productId: Int,
        val qty: Int,
        val status: Status,
    ) {

        /**
         * Serialized as the constant names CHECKED or UNCHECKED.
         */
        @Serializable
        enum class Status { CHECKED, UNCHECKED }
    }
}

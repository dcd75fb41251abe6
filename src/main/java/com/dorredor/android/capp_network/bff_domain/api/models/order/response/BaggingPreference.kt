/*
 * Serializable bagging choice: a bagless flag plus an optional bag count.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable

@Serializable
data class BaggingPreference(
    val bagless: Boolean,
    val noOfBags: Int? = null,
)

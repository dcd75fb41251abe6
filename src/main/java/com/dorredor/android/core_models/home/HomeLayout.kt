/*
 * Keeps separate phone and tablet LayoutItem lists, each null when absent from serialized input.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeLayout(
    val phone: List<LayoutItem>? = null,
    val tablet: List<LayoutItem>? = null
)

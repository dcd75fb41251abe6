/*
 * Serializable home settings; carouselItemCount defaults to null when omitted from input.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
data class Home(
    @JvmField
    val carouselItemCount: Int? = null
)

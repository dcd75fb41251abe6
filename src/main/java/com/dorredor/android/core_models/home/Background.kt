/*
 * Serializable background settings; color, image and overlay optional, arc defaults to zero.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Background(
    val color: String? = null,
    val image: String? = null,
    val overlay: Int? = null,
    val arc: Int = 0,
)

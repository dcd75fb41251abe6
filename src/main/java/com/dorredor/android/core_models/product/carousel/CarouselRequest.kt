/*
 * A serializable wrapper around a list of SKU strings, encoded as a single skus field.
 */
package com.dorredor.android.core_models.product.carousel

import kotlinx.serialization.Serializable

@Serializable
data class CarouselRequest(val skus: List<String>)

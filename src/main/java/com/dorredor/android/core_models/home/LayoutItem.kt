/*
 * Holds one layout entry for kotlinx.serialization: template and title are required, and every
 * other part is optional.
 */
package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to the declared defaults, for example rounded 0 and compactCells true.
 */
@Serializable
data class LayoutItem(
    val template: String,
    @JvmField
    val title: Title,
    val message: Message? = null,
    val icon: Icon? = null,
    val hero: String? = null,
    val background: Background? = null,
    @JvmField
    val cta: Cta? = null,
    val carousel: Carousel? = null,
    val rounded: Int = 0,
    val roundel: Roundel? = null,
    val caption: Caption? = null,
    val compactCells: Boolean = true,
    val suggestedLists: SuggestedLists? = null
)

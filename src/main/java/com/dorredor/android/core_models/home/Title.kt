package com.dorredor.android.core_models.home

import kotlinx.serialization.Serializable

@Serializable
data class Title(
    val title: String? = null,
    val textColor: String? = null,
) {
    // Fields missing from serialized data stay null; only the no-arg constructor supplies the default title.
    constructor() : this("Let's update your app", null)

    /**
     * This empty companion lets extensions be declared on Title itself.
     */
    companion object;
}

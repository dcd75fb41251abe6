/*
 * Pairs a title with text; decoding fails when either key is absent.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
public data class Message(
    @JvmField
    public val title: String,
    @JvmField
    public val message: String,
)

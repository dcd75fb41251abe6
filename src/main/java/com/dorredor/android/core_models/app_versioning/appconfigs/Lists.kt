/*
 * Holds an optional limit; absent keys decode as null.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
public data class Lists(
    @JvmField
    public val limit: Int? = null,
)

/*
 * Holds a required integer; decoding fails if it is missing.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
public data class SyvaNix(
    @JvmField
    public val displayCooldown: Int,
)

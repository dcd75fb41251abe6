/*
 * Serializable feature flag; basketTotal defaults to null, which is distinct from false.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
data class FeatureToggle(
    val basketTotal: Boolean? = null
)

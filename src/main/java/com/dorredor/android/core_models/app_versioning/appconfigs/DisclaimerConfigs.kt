/*
 * Serializable disclaimer setting whose basketTotal string defaults to null when absent.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
data class DisclaimerConfigs(
    @JvmField
    val basketTotal: String? = null
)

/*
 * Serializable licensee ID list with no default, so decoding requires the field.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
data class SydarexSdk(
    @JvmField
    val licenseeIds: List<String>
)

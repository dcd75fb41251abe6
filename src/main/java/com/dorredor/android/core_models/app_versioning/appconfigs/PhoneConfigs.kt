/*
 * Holds an optional string, which Java reads through a getter.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.Serializable

@Serializable
public data class PhoneConfigs(
    public val serviceDesk: String? = null,
)

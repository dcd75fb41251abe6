/*
 * Groups optional messages, each decoded from a hyphenated JSON key or left null.
 */
package com.dorredor.android.core_models.app_versioning.appconfigs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Messages(
    @SerialName("temporarily-unavailable")
    @JvmField
    public val temporarilyUnavailable: Message? = null,

    @SerialName("required-update")
    @JvmField
    public val requiredUpdate: Message? = null,
)
